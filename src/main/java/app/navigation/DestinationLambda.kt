/*
 * Picks the enter or exit animation for a Compose navigation change. Mode 0 handles the incoming
 * entry and any other mode the outgoing one, while the navigator's isPop flag chooses between pop
 * and forward transitions. The lookup walks the destination's hierarchy, takes the first
 * transition that yields a value, and otherwise uses one of the two supplied functions.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Lambda

// Uses the transition of the nearest destination in the hierarchy that declares one,
// otherwise the given fallback.
class DestinationLambda(
    private val state: ComposeNavigator,
    private val fallback: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    private val stackFallback: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    private val mode: Int,
) : Lambda<Any?>(1), Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        // Mode 0 reads targetState with enter transitions; any other value, such as 1, reads
        // initialState with exit transitions.
        when (mode) {
            0 -> {
                // The cast throws if the entry's destination is not a
                // ComposeNavigator.Destination.
                val owner = scope.targetState.destination as ComposeNavigator.Destination
                val anim = state.isPop.value
                // A pop falls back to fallback and a forward navigation to stackFallback; the exit
                // branch below keeps the same split.
                return if (anim) {
                    // hierarchy starts at the destination itself and climbs through its parent
                    // graphs. Parents that are not a ComposeNavigator.Destination yield null and
                    // are skipped, as are destinations whose transition is unset or returns null.
                    owner.hierarchy.firstNotNullOfOrNull {
                        when (it) {
                            is ComposeNavigator.Destination -> it.popEnterTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: fallback(scope)
                } else {
                    owner.hierarchy.firstNotNullOfOrNull {
                        when (it) {
                            is ComposeNavigator.Destination -> it.enterTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: stackFallback(scope)
                }
            }
            else -> {
                val owner = scope.initialState.destination as ComposeNavigator.Destination
                val anim = state.isPop.value
                return if (anim) {
                    owner.hierarchy.firstNotNullOfOrNull {
                        when (it) {
                            is ComposeNavigator.Destination -> it.popExitTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: fallback(scope)
                } else {
                    owner.hierarchy.firstNotNullOfOrNull {
                        when (it) {
                            is ComposeNavigator.Destination -> it.exitTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: stackFallback(scope)
                }
            }
        }
    }
}
