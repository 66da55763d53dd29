// Stand-in: `p5.d_2`, an R8-merged holder; G is activity-compose's rememberLauncherForActivityResult.
package p5

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract

object d_2
{
    @Suppress("UNCHECKED_CAST")
    fun <I, O> G(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: P.p_2): ManagedActivityResultLauncher<I, O> =
        composer.call { rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) }
}
