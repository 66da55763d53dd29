// Stand-in: `p5.d_2`, an R8-merged holder; l is the app's subscription screen (app.billing2.SubscriptionScreen).
package p5

import app.billing2.BillingManager
import app.billing2.SubscriptionScreen

object d_2
{
    fun l(billingManager: BillingManager, onPurchaseVerified: (Any?) -> Any?, composer: P.p_2, changed: Int) =
        composer.call { SubscriptionScreen(billingManager) { onPurchaseVerified(it) } }
}
