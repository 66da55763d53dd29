// Stand-in: `app.tasks.RetryTask`, an R8-merged Runnable of Play Billing; kind 25 is queryPurchases'
// timeout: the listener gets a service timeout and no purchases.
package app.tasks

import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.internal.play_billing.x_2
import y2.a_2

class RetryTask(val kind: Int, val client: a_2, val listener: PurchasesResponseListener) : Runnable
{
    // Ignores kind and client; every run reports the timeout.
    override fun run() = listener.onQueryPurchasesResponse(a_2.result(-3, "Timeout communicating with service."), x_2.l)
}
