/*
 * Handles the billing client's connection callbacks on behalf of a BillingManager held in owner.
 * When the service disconnects, it launches a delayed reconnect on the manager's coroutine scope.
 * When setup succeeds, it clears the manager's error, builds a subscription product query from the
 * manager's product ids, and asks the client for product details and then for existing purchases;
 * each answer goes to a new BillingListener. When setup fails, it resets the connecting state and
 * publishes an error message. owner must be a BillingManager for the billing callbacks and an
 * OptionalQuery for queryOptional, or the casts throw.
 */
package app.net

import app.billing.BillingConnection
import app.billing.BillingStatus
import app.billing.Product
import app.billing.ProductBuilder
import app.billing.PurchasesQueryCallable
import app.billing2.BillingListener
import app.billing2.BillingManager
import app.billing2.DelayedReconnect
import app.common.ValueHolder
import okhttp3.ResponseBody
import app.purchases.PurchasesQueryBuilder
import app.store.ProductQuery
import app.tasks.RetryTask
import com.android.billingclient.api.BillingClientStateListener
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.x_2
import java.util.Optional
import kotlinx.coroutines.launch

class PurchaseHandler(val owner: Any?) : OptionalQuery, BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        val manager = owner as BillingManager
        // Reconnecting runs as a coroutine in the manager's scope, so this callback returns at
        // once instead of blocking the billing thread.
        manager.scope.launch(block = DelayedReconnect(manager))
    }
    override fun onBillingSetupFinished(billingResult: BillingStatus) {
        val responseCode = billingResult.responseCode
        val manager = owner as BillingManager
        // Only a zero response code takes the setup path; every other code goes to the else
        // branch.
        if (responseCode == 0) {
            // Clearing the error first means a successful setup hides a message left by an earlier
            // failed attempt.
            manager.errorState.value = null
            val builder = ValueHolder(24)
            // Each id becomes a subscription product. A null id throws before its Product is
            // built, which ends the callback and skips both queries below.
            val products = manager.productIds.map { productId ->
                val productBuilder = ProductBuilder()
                productBuilder.productId = productId
                productBuilder.productType = "subs"
                if (productId == null) {
                    throw IllegalArgumentException("Product id must be provided.")
                }
                Product(productBuilder)
            }
            // An empty productIds list also throws here, so neither query runs.
            if (products.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // Play Pass subscriptions may be mixed with any other product type
            val productTypes = HashSet<Any?>()
            // Play Pass entries are left out of the set, so the check below fails only when two
            // other product types appear together.
            for (product in products) {
                if ("play_pass_subs" != product.productType) {
                    productTypes.add(product.productType)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            val productList = t_2.s(products)
            builder.value = productList
            if (productList == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            val productQuery = ProductQuery(builder)
            val billingClient = manager.billingClient
            // With a null client the product query is skipped without any error.
            if (billingClient != null) {
                billingClient.queryProducts(productQuery, BillingListener(manager))
            }
            val purchasesBuilder = PurchasesQueryBuilder()
            purchasesBuilder.productType = "subs"
            val query = ValueHolder(purchasesBuilder)
            val client = manager.billingClient
            if (client != null) {
                val listener = BillingListener(manager)
                // If runAsync returns null, the failure is logged and the listener is still called
                // with the client's current error result, so the listener hears back either way.
                if (BillingConnection.runAsync(PurchasesQueryCallable(client, listener, query.value as String?), 30000L, RetryTask(25, client, listener), client.callbackHandler(), client.executorService()) == null) {
                    val result = client.currentErrorResult()
                    client.logFailure(25, 9, result)
                    listener.onQueryPurchasesResponse(result, x_2.l)
                }
            }
        } else {
            // The connecting flag is cleared and the message is built from the debug text, for
            // example "Billing unavailable: " followed by whatever debugMessage holds.
            manager.connectingState.update(null, false)
            val str = "Billing unavailable: " + billingResult.debugMessage
            manager.errorState.value = str
        }
    }
    override fun queryOptional(query: Any?): Any? {
        // The delegated result is wrapped so that a null answer becomes Optional.empty() rather
        // than null.
        val body = query as ResponseBody?
        return Optional.ofNullable((owner as OptionalQuery).queryOptional(body))
    }
}
