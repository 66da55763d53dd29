// Stand-in: `play_billing.x_2`, Play Billing's internal immutable list; l is the empty one.
package com.google.android.gms.internal.play_billing

import com.android.billingclient.api.Purchase

object x_2
{
    @JvmField
    val l: List<Purchase> = emptyList()
}
