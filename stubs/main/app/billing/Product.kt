// Stand-in: `app.billing.Product`, Play Billing's QueryProductDetailsParams.Product (id and type).
package app.billing

class Product(builder: ProductBuilder)
{
    val productId: String? = builder.productId
    val productType: String? = builder.productType
}
