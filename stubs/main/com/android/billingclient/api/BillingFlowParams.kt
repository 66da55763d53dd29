// Stand-in: Play Billing's BillingFlowParams: the products (with the chosen offer) a purchase flow is for.
package com.android.billingclient.api

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>)
{
    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String)
}
