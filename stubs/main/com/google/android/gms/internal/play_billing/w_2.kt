// Stand-in: `play_billing.w_2`, Play Billing's internal log helper: i logs a warning; a is a static
// field BillingResult.toString reads (only to load the class).
package com.google.android.gms.internal.play_billing

import android.util.Log

object w_2
{
    @JvmField
    val a: Int = Log.WARN

    @JvmStatic
    fun i(tag: String, message: String, error: Throwable?) { Log.w(tag, message, error) }
}
