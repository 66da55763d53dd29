// Stand-in: `y2.a_2`, Play Billing's BillingClient (BillingClientImpl) under the shrunk names the
// billing files call: p = isReady, b = endConnection, e = startConnection, a = acknowledgePurchase,
// queryProducts = queryProductDetailsAsync, and the internals PurchaseHandler's inlined
// queryPurchasesAsync reaches (callbackHandler, executorService, currentErrorResult, logFailure).
// There is no Play Store here, so it answers unpaid: the store's catalogue (the subscription
// `drarevo_premium` with its price) is served, launchBillingFlow buys nothing, and the only purchases
// are those a test's own call to setPurchase makes. Answers arrive on the main thread, as the library's do.
package y2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.billing.BillingResult
import app.store.ProductQuery
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
import r4.e_2
import r4.h
import x1.g_2

open class a_2(val pendingPurchasesParams: e_2, val context: Context, val listener: PurchasesUpdatedListener?, val builder: g_2)
{
    constructor(pendingPurchasesParams: e_2, context: Context, builder: g_2) : this(pendingPurchasesParams, context, null, builder)

    private val handler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @Volatile private var ready = false

    fun p(): Boolean = ready

    fun b()
    {
        ready = false
        clients.remove(this)
        executor.shutdown()
    }

    /**
     * Setup depends only on serviceAvailable, and onBillingServiceDisconnected is never called
     * here, unlike the library, which calls it when the Play service connection drops.
     */
    fun e(stateListener: BillingClientStateListener)
    {
        val result = if (serviceAvailable) result(0, "") else result(3, "Billing service unavailable on device.")
        ready = serviceAvailable
        if (ready) clients.add(this)
        handler.post { stateListener.onBillingSetupFinished(result) }
    }

    fun queryProducts(query: ProductQuery, responseListener: ProductDetailsResponseListener)
    {
        val found = if (ready) catalogue.map(::ProductDetails).filter { d -> query.products.any { it.productId == d.productId && it.productType == d.productType } } else emptyList()
        val result = if (ready) result(0, "") else currentErrorResult()
        handler.post { responseListener.onProductDetailsResponse(result, S2.i_2(found)) }
    }

    /** The purchases of one type this account holds (PurchasesQueryCallable runs it on the executor). */
    fun purchases(productType: String?): List<Purchase> =
        if (productType == "subs") purchases.toList() else emptyList()

    fun a(params: h, ackListener: AcknowledgePurchaseResponseListener)
    {
        val index = purchases.indexOfFirst { it.purchaseToken == params.c }
        val result = when {
            !ready -> currentErrorResult()
            index < 0 -> result(8, "Item not owned.")
            else -> {
                purchases[index] = Purchase(JSONObject(purchases[index].originalJson).put("acknowledged", true).toString())
                result(0, "")
            }
        }
        handler.post { ackListener.onAcknowledgePurchaseResponse(result) }
    }

    /** Opens no store: nothing is bought, and the listener hears so as it would from a failed flow. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult
    {
        val result = if (ready) result(3, "No Play Store on this device: nothing was bought.") else currentErrorResult()
        handler.post { listener?.onPurchasesUpdated(result, null) }
        return result
    }

    fun callbackHandler(): Handler = handler
    fun executorService(): ExecutorService = executor

    fun currentErrorResult(): BillingResult =
        if (ready) result(6, "An internal error occurred.") else result(-1, "Service connection is disconnected.")

    fun logFailure(reason: Int, operation: Int, result: BillingResult)
    {
        Log.w("BillingClient", "Operation $operation failed ($reason): $result")
    }

    companion object
    {
        /** The store's catalogue: the one subscription the app sells. */
        val catalogue = listOf(JSONObject()
            .put("productId", "drarevo_premium").put("type", "subs").put("name", "Premium").put("title", "Premium (subscription)")
            .put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("offerIdToken", "drarevo_premium-monthly")
                .put("pricingPhases", JSONArray().put(JSONObject().put("formattedPrice", "€4.99").put("priceAmountMicros", 4_990_000L)
                    .put("priceCurrencyCode", "EUR").put("billingPeriod", "P1M").put("recurrenceMode", 1))))).toString())

        /** The account's purchases: none, unless a test's own call to setPurchase adds one. */
        val purchases = CopyOnWriteArrayList<Purchase>()

        /** Whether the billing service answers setup; a test clears it to see setup fail. */
        @Volatile var serviceAvailable = true

        private val clients = CopyOnWriteArrayList<a_2>()

        fun result(code: Int, message: String) = BillingResult().apply { responseCode = code; debugMessage = message }

        /** Test hook: the account buys productId; connected clients hear of it as of a finished purchase. */
        fun setPurchase(productId: String, purchaseToken: String)
        {
            // Holds only product ids, token and acknowledged; Play's purchase JSON also carries an
            // order id, purchase time and state.
            val purchase = Purchase(JSONObject().put("productIds", JSONArray().put(productId))
                .put("purchaseToken", purchaseToken).put("acknowledged", false).toString())
            purchases.add(purchase)
            for (client in clients) client.handler.post { client.listener?.onPurchasesUpdated(result(0, ""), listOf(purchase)) }
        }
    }
}
