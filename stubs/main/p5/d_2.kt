// Stand-in: `p5.d_2`, an R8-merged holder: l is the app's subscription screen (app.billing2.SubscriptionScreen);
// G is activity-compose's rememberLauncherForActivityResult.
package p5

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import app.billing2.BillingManager
import app.billing2.SubscriptionScreen

object d_2
{
    fun l(billingManager: BillingManager, onPurchaseVerified: (Any?) -> Any?, composer: P.p_2, changed: Int) =
        composer.call { SubscriptionScreen(billingManager) { onPurchaseVerified(it) } }

    @Suppress("UNCHECKED_CAST")
    fun <I, O> G(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: P.p_2): ManagedActivityResultLauncher<I, O> =
        composer.call { rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) }
}
