// Stand-in: `app.purchases.PurchasesQueryBuilder`, Play Billing's QueryPurchasesParams.Builder.
package app.purchases

class PurchasesQueryBuilder
{
    var productType: String? = null
}
