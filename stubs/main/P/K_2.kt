// Stand-in: `P.K_2`, compose-runtime's EffectsKt; b is DisposableEffect(key, effect) with the effect a
// shrunk `(DisposableEffectScope) -> DisposableEffectResult` lambda.
package P

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

object K_2
{
    fun b(key: Any?, effect: (Any?) -> Any?, composer: p_2) = composer.call {
        DisposableEffect(key) { effect(this) as DisposableEffectResult }
    }
}
