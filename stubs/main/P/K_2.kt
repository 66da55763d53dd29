// Stand-in: `P.K_2`; c is LaunchedEffect(key1, block) with the block a suspend (CoroutineScope) -> Unit.
package P

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object K_2
{
    @Suppress("UNCHECKED_CAST")
    fun c(composer: p_2, key: Any?, block: Any) = composer.call {
        LaunchedEffect(key) { (block as suspend (CoroutineScope) -> Unit).invoke(this) }
    }
}
