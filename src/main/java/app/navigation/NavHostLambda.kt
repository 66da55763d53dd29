/*
 * Holds the arguments of a route-based host call so Compose can replay it with a fresh Composer.
 * Each public constructor fixes kind: 0 for a NavHostController owner and 1 for a ComposableHost
 * owner. invoke dispatches on kind.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import host.ComposableHost
import kotlin.jvm.internal.Lambda
import navhost.NavHosts

// Runs the captured host call again when its scope recomposes.
class NavHostLambda private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val route: Any?,
    private val title: Any?,
    private val style: Any?,
    private val colors: Any?,
    private val onEnter: Any?,
    private val onExit: Any?,
    private val onPop: Any?,
    private val onBack: Any?,
    private val onReturn: Any?,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Parameters arrive as route, style, colors, title but are forwarded to the primary
     * constructor as route, title, style, colors, so the fields line up with the other
     * constructor.
     */
    constructor(
        owner: NavHostController?,
        route: String?,
        style: Modifier?,
        colors: Alignment?,
        title: String?,
        onEnter: Function1<*, *>?,
        onExit: Function1<*, *>?,
        onPop: Function1<*, *>?,
        onBack: Function1<*, *>?,
        onReturn: Function1<*, *>?,
        changed: Int,
    ) : this(0, owner, route, title, style, colors, onEnter, onExit, onPop, onBack, onReturn, changed)

    /**
     * Arguments already arrive in field order and stay untyped until renderRoute receives them.
     */
    constructor(
        owner: ComposableHost?,
        route: Any?,
        title: Any?,
        style: Any?,
        colors: Any?,
        onEnter: Any?,
        onExit: Any?,
        onPop: Any?,
        onBack: Any?,
        onReturn: Any?,
        changed: Int,
    ) : this(1, owner, route, title, style, colors, onEnter, onExit, onPop, onBack, onReturn, changed)

    override fun invoke(p1: Composer, p2: Int) {
        // The argument order differs per target: routeHost takes route, style, colors, title,
        // while renderRoute takes route, title, style, colors.
        when (kind) {
            // style and colors must be non-null by now because they are cast to the non-null
            // Modifier and Alignment; route, title and the callbacks may stay null.
            0 -> NavHosts.routeHost(
                owner as NavHostController,
                route as String?,
                style as Modifier,
                colors as Alignment,
                title as String?,
                onEnter as Function1<*, *>?,
                onExit as Function1<*, *>?,
                onPop as Function1<*, *>?,
                onBack as Function1<*, *>?,
                onReturn as Function1<*, *>?,
                p1,
                updateChangedFlags(changed or 1)
            )
            else -> (owner as ComposableHost).renderRoute(
                route,
                title,
                style,
                colors,
                onEnter,
                onExit,
                onPop,
                onBack,
                onReturn,
                p1,
                updateChangedFlags(changed) or 1
            )
        }
    }
}
