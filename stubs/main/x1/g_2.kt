// Stand-in: `x1.g_2`, Play Billing's BillingClient.Builder: c is the purchases-updated listener, a the
// pending-purchases params; a() tells whether to build the alternative client (y2.q_2), which only
// the library's testing overrides ask for, so never here.
package x1

import android.content.Context

class g_2(val context: Context)
{
    @JvmField
    var c: Any? = null

    @JvmField
    var a: Any? = null

    fun a(): Boolean = false
}
