package app.navigation2

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.compose.runtime.State
import com.drarevo.app.MainActivity
import com.drarevo.app.ui.TabItems
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the login state changes: a session started on welcome (anonymously) goes to the start
 * tab; an ended one goes back to welcome with nothing behind it. Login navigates by itself. A new
 * session opens language onboarding once while it was never completed.
 */
class UserSyncEffect(
    val activity: MainActivity,
    val destination: NavDestination?,
    val navController: NavHostController,
    val loggedInState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a current destination route, this run does nothing.
        val route = destination?.route ?: return
        if (loggedInState.value) {
            if (route == "welcome") {
                // popUpTo(0) with inclusive clears the whole back stack, so back from the start
                // tab does not return to welcome.
                navController.navigate(TabItems.startTab.route) { popUpTo(0) { inclusive = true } }
            }
            // Language onboarding opens over the start tab until it is completed; it pops back there.
            if (!activity.viewModel.tokenStore.prefs.getBoolean("onboarding_completed", false)) navController.navigate("language_onboarding")
        } else if (route != "welcome" && route != "login") {
            // "login" is excluded so a signed-out person on the login screen stays there to sign
            // in.
            navController.navigate("welcome") { popUpTo(0) { inclusive = true } }
        }
    }
}
