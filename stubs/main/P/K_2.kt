// Stand-in: `P.K_2`, compose-runtime's EffectsKt: b is DisposableEffect(key, effect) with the effect a
// shrunk `(DisposableEffectScope) -> DisposableEffectResult` lambda; c is LaunchedEffect(key1, block)
// with the block a suspend (CoroutineScope) -> Unit.
package P

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object K_2
{
    fun b(key: Any?, effect: (Any?) -> Any?, composer: p_2) = composer.call {
        DisposableEffect(key) { effect(this) as DisposableEffectResult }
    }

    @Suppress("UNCHECKED_CAST")
    fun c(composer: p_2, key: Any?, block: Any) = composer.call {
        LaunchedEffect(key) { (block as suspend (CoroutineScope) -> Unit).invoke(this) }
    }
}
