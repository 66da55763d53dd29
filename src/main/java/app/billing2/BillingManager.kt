/*
 * Holds the billing connection and the state that BillingListener writes into. connect returns
 * early when the current client's p() is true. Otherwise it calls b() on the old client and builds
 * a new one from a builder carrying a BillingListener for this manager and e_2(17). It then stores
 * that client and calls e on it with a PurchaseHandler.
 */
package app.billing2

import android.content.Context
import app.net.PurchaseHandler
import b5.D_2
import r4.e_2
import x1.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class BillingManager(val context: Context) {
    var billingClient: y2.a_2? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Premium product ID
    val productIds = listOf("drarevo_premium")

    val purchaseState = D_2.c<PurchaseResult?>(null)

    val productDetails = D_2.c<List<Any>>(emptyList())

    /**
     * Starts at true, and BillingListener passes false once a product details response arrives.
     */
    val connectingState = D_2.c(true)

    val errorState = D_2.c<String?>(null)

    fun connect() {
        if (billingClient?.p() == true) return
        billingClient?.b()
        connectingState.j(null, true)

        val builder = g_2(context)
        builder.c = BillingListener(this)
        builder.a = e_2(17)
        // Validate the builder and create the matching client implementation
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if ((builder.c as BillingListener?) == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        val pendingPurchasesParams = builder.a as e_2?
            ?: throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        val client: y2.a_2 = if ((builder.c as BillingListener?) != null) {
            val listener = builder.c as BillingListener
            // builder.a() picks between the q_2 and a_2 client types.
            if (builder.a()) {
                y2.q_2(pendingPurchasesParams, context, listener, builder)
            } else {
                y2.a_2(pendingPurchasesParams, context, listener, builder)
            }
        } else {
            if (builder.a()) {
                y2.q_2(pendingPurchasesParams, context, builder)
            } else {
                y2.a_2(pendingPurchasesParams, context, builder)
            }
        }
        // Stored before e is called, so a later connect can check p() on it.
        billingClient = client
        client.e(PurchaseHandler(this))
    }
}
