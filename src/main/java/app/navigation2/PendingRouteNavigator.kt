package app.navigation2

import O1.F_2
import androidx.compose.runtime.MutableState
import Y4.H_2
import com.drarevo.app.MainActivity
import ui.SimpleLambda
import kotlinx.coroutines.CoroutineScope

class PendingRouteNavigator(
    val navController: F_2,
    val activity: MainActivity,
    val pendingRouteState: MutableState<*>,
    val loggedInState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Navigation happens only when a pending route is set and the person is signed in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null pending route ends this run without navigating; a non-String value throws
        // ClassCastException.
        val route = pendingRouteState.value as String? ?: return
        // loggedInState must hold a non-null Boolean; null or another type throws here.
        val loggedIn = loggedInState.value as Boolean
        if (!loggedIn) return
        navController.j(route, SimpleLambda(15))
        H_2.q()
        // The pending destination has been handled, so it is cleared
        activity.viewModel.pendingNavigation.value = null
    }
}
