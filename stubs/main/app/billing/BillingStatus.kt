// Stand-in: `app.billing.BillingStatus`, PurchaseHandler's name for Play Billing's BillingResult.
package app.billing

typealias BillingStatus = BillingResult
