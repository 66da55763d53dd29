// Stand-in: the made-up `builder.ResultBuilder`, Play Billing's BillingResult.Builder, with the fields
// BillingResult.createDefaultResult sets.
package builder

class ResultBuilder(val kind: Int)
{
    @JvmField
    var responseCode: Int = 0

    @JvmField
    var debugMessage: String? = ""
}
