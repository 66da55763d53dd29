// Stand-in: Play Billing's listener interfaces (com.android.billingclient.api), with the members the
// app implements; results are the library's BillingResult, which this build holds as
// app.billing.BillingResult.
package com.android.billingclient.api

import app.billing.BillingResult
import S2.i_2

interface BillingClientStateListener
{
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

interface PurchasesUpdatedListener
{
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface ProductDetailsResponseListener
{
    fun onProductDetailsResponse(billingResult: BillingResult, queryProductDetailsResult: i_2)
}

interface PurchasesResponseListener
{
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

interface AcknowledgePurchaseResponseListener
{
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
