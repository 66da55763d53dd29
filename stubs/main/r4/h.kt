// Stand-in: `r4.h`, Play Billing's AcknowledgePurchaseParams; c is the purchase token.
package r4

class h
{
    @JvmField
    var c: String? = null
}
