// Stand-in: `i0.m_2`, an R8-merged lambda class; kind 6 is the app's acknowledgePurchase callback,
// which leaves the result unread (the purchase state was already published).
package i0

import app.billing.BillingResult
import com.android.billingclient.api.AcknowledgePurchaseResponseListener

class m_2(val kind: Int) : AcknowledgePurchaseResponseListener
{
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {}
}
