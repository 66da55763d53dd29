// Stand-in: `app.billing.d_2`, the shrunk name under which BillingListener uses Play Billing's
// BillingResult (app.billing.BillingResult): a is responseCode, c is debugMessage.
package app.billing

typealias d_2 = BillingResult

val d_2.a: Int get() = responseCode
val d_2.c: String? get() = debugMessage
