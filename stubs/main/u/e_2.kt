// Stand-in: `u.e_2`, an R8-merged holder of animation-core functions: l = rememberInfiniteTransition,
// c = InfiniteTransition.animateFloat (its result's `k` is the value state), i = infiniteRepeatable
// (repeat mode as ordinal + 1).
package u

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.State

object e_2
{
    class Animation(@JvmField val k: State<Float>)

    fun l(label: String, composer: P.p_2, changed: Int): InfiniteTransition = composer.call { rememberInfiniteTransition(label) }

    @Suppress("UNCHECKED_CAST")
    fun c(transition: InfiniteTransition, initial: Float, target: Float, spec: Any, label: String, composer: P.p_2, changed: Int, default: Int) =
        Animation(composer.call { transition.animateFloat(initial, target, spec as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label) })

    @Suppress("UNCHECKED_CAST")
    fun i(animation: Any, repeatMode: Int, default: Int) =
        infiniteRepeatable(animation as DurationBasedAnimationSpec<Float>, RepeatMode.entries[repeatMode - 1])
}
