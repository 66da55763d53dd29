// Stand-in: `app.billing.ProductBuilder`, Play Billing's QueryProductDetailsParams.Product.Builder.
package app.billing

class ProductBuilder
{
    var productId: String? = null
    var productType: String? = null
}
