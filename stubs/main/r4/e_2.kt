// Stand-in: `r4.e_2`, an R8-merged class; kind 17 is Play Billing's PendingPurchasesParams (pending
// one-time purchases enabled).
package r4

class e_2(val kind: Int)
