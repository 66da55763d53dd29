/*
 * Carries a Google Play purchase token and product ID; both are required.
 */
package com.drarevo.app.data.api

data class VerifyGooglePlayPurchaseRequest(
    val purchaseToken: String,
    val productId: String
)
