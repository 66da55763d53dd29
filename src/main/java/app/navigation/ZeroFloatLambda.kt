/*
 * Supplies a shared enter transition that fades content in from fully transparent over 700 ms,
 * whatever the navigation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class ZeroFloatLambda(arity: Int) : Lambda<EnterTransition>(arity),
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = fadeIn(
        tween(durationMillis = 700),
        initialAlpha = 0f
    )
    companion object {
        // @JvmField exposes INSTANCE as a static field, so every caller reuses this one arity-1
        // object.
        @JvmField
        val INSTANCE = ZeroFloatLambda(1)
    }
}
