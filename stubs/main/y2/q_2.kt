// Stand-in: `y2.q_2`, Play Billing's alternative BillingClient implementation, which the Builder picks
// only for the library's testing overrides (x1.g_2.a() is false here); it behaves as y2.a_2.
package y2

import android.content.Context
import com.android.billingclient.api.PurchasesUpdatedListener
import r4.e_2
import x1.g_2

class q_2 : a_2
{
    constructor(params: e_2, context: Context, listener: PurchasesUpdatedListener, builder: g_2) : super(params, context, listener, builder)
    constructor(params: e_2, context: Context, builder: g_2) : super(params, context, builder)
}
