/*
 * Supplies a shared exit transition that fades content out over 700 ms and ignores the scope,
 * matching the length of ZeroFloatLambda's fade-in.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class ZeroIntLambda(arity: Int) : Lambda<ExitTransition>(arity),
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = fadeOut(
        tween(durationMillis = 700)
    )
    companion object {
        // A single static instance with arity 1 serves every caller.
        @JvmField
        val INSTANCE = ZeroIntLambda(1)
    }
}
