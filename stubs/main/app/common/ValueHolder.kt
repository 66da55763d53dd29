// Stand-in: `app.common.ValueHolder`, an R8-merged class. As PurchaseHandler uses it: ValueHolder(24) is
// Play Billing's QueryProductDetailsParams.Builder (value = the product list), ValueHolder(builder) is
// QueryPurchasesParams (value = the product type).
package app.common

import app.purchases.PurchasesQueryBuilder

class ValueHolder(val kind: Int)
{
    var value: Any? = null

    constructor(builder: PurchasesQueryBuilder) : this(0) { value = builder.productType }
}
