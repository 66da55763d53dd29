// Stand-in: `app.billing.PurchasesQueryCallable`, Play Billing's internal queryPurchases task: reads
// the account's purchases of one type and hands them to the listener on the client's callback thread.
package app.billing

import com.android.billingclient.api.PurchasesResponseListener
import java.util.concurrent.Callable
import y2.a_2

class PurchasesQueryCallable(val client: a_2, val listener: PurchasesResponseListener, val productType: String?) : Callable<Unit>
{
    override fun call()
    {
        val purchases = client.purchases(productType)
        // Always reports response code 0 with an empty message.
        client.callbackHandler().post { listener.onQueryPurchasesResponse(a_2.result(0, ""), purchases) }
    }
}
