/*
 * Receives billing callbacks and turns them into updates on the BillingManager's state fields.
 * Product detail results feed productDetails or errorState, and each purchase callback feeds
 * purchaseState one PurchaseResult per purchase. Updated purchases whose acknowledged flag reads
 * false are also passed, by token, to manager.billingClient.
 */
package app.billing2

import S2.i_2
import com.android.billingclient.api.Purchase
import i0.m_2
import r4.h
import app.billing.d_2
import app.billing.a
import app.billing.c
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

class BillingListener(
    @JvmField val manager: BillingManager
) : PurchasesUpdatedListener, ProductDetailsResponseListener, PurchasesResponseListener {

    override fun onProductDetailsResponse(billingResult: d_2, queryProductDetailsResult: i_2) {
        // Runs before the result check, so connectingState receives false on success and on
        // failure alike.
        manager.connectingState.j(null, false)
        if (billingResult.a == 0) {
            // A null list from i becomes an empty list.
            manager.productDetails.i(queryProductDetailsResult.i as List<Any>? ?: emptyList())
        } else {
            manager.errorState.i("Failed to load products: " + billingResult.c)
        }
    }

    override fun onPurchasesUpdated(billingResult: d_2, purchases: List<Purchase>?) {
        if (billingResult.a == 0 && purchases != null) {
            for (purchase in purchases) {
                // A purchase with no products gets an empty productId, and if reading the
                // acknowledged flag throws, the purchase counts as acknowledged.
                val result = PurchaseResult(
                    purchaseToken = purchase.purchaseToken,
                    productId = purchase.products.firstOrNull() ?: "",
                    isAcknowledged = try { purchase.c.b("acknowledged") } catch (e: Exception) { true }
                )
                manager.purchaseState.j(null, result)

                var isAcknowledged = true
                // Read again with the same fallback of true, so the call below runs only when the
                // flag is read and is false.
                try { isAcknowledged = purchase.c.b("acknowledged") } catch (e: Exception) {}
                if (!isAcknowledged) {
                    val purchaseToken = purchase.purchaseToken
                        ?: throw IllegalArgumentException("Purchase token must be set")
                    val params = h()
                    params.c = purchaseToken
                    // Skipped when billingClient is null.
                    manager.billingClient?.a(params, m_2(6))
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: d_2, purchases: List<Purchase>) {
        if (billingResult.a == 0) {
            for (purchase in purchases) {
                val result = PurchaseResult(
                    purchaseToken = purchase.purchaseToken,
                    productId = purchase.products.firstOrNull() ?: "",
                    isAcknowledged = try { purchase.c.b("acknowledged") } catch (e: Exception) { true }
                )
                manager.purchaseState.j(null, result)
            }
        }
    }
}
