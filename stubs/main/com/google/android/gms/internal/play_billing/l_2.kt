// Stand-in: `play_billing.l_2`, Play Billing's internal enum of response codes; j maps each code to its
// entry, as BillingResult.toString reads it.
package com.google.android.gms.internal.play_billing

enum class l_2(val code: Int)
{
    RESPONSE_CODE_UNSPECIFIED(-999), SERVICE_TIMEOUT(-3), FEATURE_NOT_SUPPORTED(-2), SERVICE_DISCONNECTED(-1), OK(0),
    USER_CANCELED(1), SERVICE_UNAVAILABLE(2), BILLING_UNAVAILABLE(3), ITEM_UNAVAILABLE(4), DEVELOPER_ERROR(5), ERROR(6),
    ITEM_ALREADY_OWNED(7), ITEM_NOT_OWNED(8), NETWORK_ERROR(12);

    companion object
    {
        @JvmField
        val j = C_2(entries.associateBy { it.code })
    }
}
