/*
 * Defers a navigation-host call into a composable lambda: the captured arguments are stored
 * untyped and cast back when Compose invokes it with a Composer.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import host.ComposableHost
import kotlin.jvm.internal.Lambda
import navhost.NavHosts

// Runs the captured host call again when its scope recomposes.
class NavGraphBuilderLambda(
    private val owner: Any?,
    private val graph: Any?,
    private val modifier: Any?,
    private val handler: Any?,
    private val onEnter: Any?,
    private val onExit: Any?,
    private val onPop: Any?,
    private val onBack: Any?,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Kinds 0, 1 and 2 all cast the fields to their graphHost types, so a mismatched field
        // throws here; any other kind treats owner as a ComposableHost and passes the rest uncast.
        when (kind) {
            // Here bit 1 is set on changed before updateChangedFlags runs; the render branch sets
            // it afterwards.
            0, 1, 2 -> NavHosts.graphHost(
                owner as NavHostController,
                graph as NavGraph,
                modifier as Modifier,
                handler as Alignment,
                onEnter as Function1<*, *>?,
                onExit as Function1<*, *>?,
                onPop as Function1<*, *>?,
                onBack as Function1<*, *>?,
                p1,
                updateChangedFlags(changed or 1)
            )
            else -> (owner as ComposableHost).render(
                graph,
                modifier,
                handler,
                onEnter,
                onExit,
                onPop,
                onBack,
                p1,
                updateChangedFlags(changed) or 1
            )
        }
    }
}
