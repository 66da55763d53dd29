// Stand-in: `app.store.ProductQuery`, Play Billing's QueryProductDetailsParams: the products to query.
package app.store

import app.billing.Product
import app.common.ValueHolder

class ProductQuery(builder: ValueHolder)
{
    @Suppress("UNCHECKED_CAST")
    val products: List<Product> = builder.value as List<Product>
}
