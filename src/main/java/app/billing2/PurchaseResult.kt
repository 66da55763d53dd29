/*
 * Holds the token, first product id and acknowledged flag of one purchase.
 */
package app.billing2

data class PurchaseResult(
    val purchaseToken: String,
    val productId: String,
    val isAcknowledged: Boolean
)
