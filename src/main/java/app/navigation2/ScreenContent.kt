/*
 * Supplies the screen content for six navigation routes, chosen by kind. Each kind hands view
 * models, the navigation controller, or callbacks built from them, to a screen function. Callbacks
 * are kept the same way in every branch: H() is read, and a new NavigationAction,
 * MainActivityAction or NavGraphSetup goes to d0 when an h() check is true or the stored value is
 * the P.l_2.a sentinel. Each such block ends with r(false). Kind 2 also reads a route argument and
 * obtains a VoiceViewModel.
 */
package app.navigation2

import O1.F_2
import P.d0_2
import com.google.android.gms.internal.play_billing.v0_2
import com.drarevo.app.MainActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.onboarding.VoiceViewModel

/**
 * Kinds 0 to 4 have their own branch, and any other value takes the last one, which NavGraphSetup
 * reaches through kind 5.
 */
class ScreenContent(
    val activity: MainActivity,
    val navController: F_2,
    val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, P.p_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: P.p_2, p4: Int) {
        val `it` = p2
        val `$composer` = p3
        // The sentinel is compared by identity, so only the exact object in P.l_2.a counts as
        // nothing stored.
        val empty: d0_2 = P.l_2.a
        when (kind) {
            0 -> {
                v0_2.g(activity.viewModel, navController, `$composer`, 0)
            }
            1 -> {
                val viewModel = activity.viewModel
                `$composer`.R(5004770)
                val navControllerChanged = `$composer`.h(navController)
                var cachedOnBack = `$composer`.H()
                // A true h(navController) result replaces the stored NavigationAction with one
                // built on the current controller.
                if (navControllerChanged || cachedOnBack === empty) {
                    cachedOnBack = NavigationAction(navController, 1)
                    `$composer`.d0(cachedOnBack)
                }
                val onBack = cachedOnBack as () -> Unit
                `$composer`.r(false)
                a.a_2.b(viewModel, onBack, `$composer`, 0)
            }
            2 -> {
                val args = `it`.arguments
                // If the arguments bundle or gatewayId is missing, the whole call returns before
                // any composer call, so nothing is drawn for that entry.
                val gatewayId = args?.getString("gatewayId") ?: return
                `$composer`.R(1729797275)
                // Without an owner from G1.b_2.a the call throws IllegalStateException. With an
                // owner, the extras are the owner's defaults when it implements
                // HasDefaultViewModelProviderFactory, and F1.a_2.i otherwise.
                val currentOwner = G1.b_2.a(`$composer`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: CreationExtras = if (currentOwner is HasDefaultViewModelProviderFactory) currentOwner.defaultViewModelCreationExtras else F1.a_2.i
                val model = a.a_2.R(VoiceViewModel::class.java, currentOwner, null, extras, `$composer`)
                `$composer`.r(false)
                val viewModel = model as VoiceViewModel
                `$composer`.R(-1633490746)
                // Both checks run so that each key is recorded
                val keysChanged = `$composer`.h(activity) or `$composer`.h(navController)
                var cached = `$composer`.H()
                if (keysChanged || cached === empty) {
                    // The two-argument NavGraphSetup is its kind 1, which takes the prompt string.
                    // It is rebuilt when either h() check is true.
                    cached = NavGraphSetup(activity, navController)
                    `$composer`.d0(cached)
                }
                val onPromptApplied = cached as (String) -> Unit
                `$composer`.r(false)
                `$composer`.R(5004770)
                val navControllerChanged = `$composer`.h(navController)
                var cachedOnBack = `$composer`.H()
                if (navControllerChanged || cachedOnBack === empty) {
                    cachedOnBack = NavigationAction(navController, 2)
                    `$composer`.d0(cachedOnBack)
                }
                val onBack = cachedOnBack as () -> Unit
                `$composer`.r(false)
                f3.a_2.g(viewModel, gatewayId, onPromptApplied, onBack, `$composer`, 0)
            }
            3 -> {
                `$composer`.R(5004770)
                val activityChanged = `$composer`.h(activity)
                var cachedOnStart = `$composer`.H()
                if (activityChanged || cachedOnStart === empty) {
                    // Kind 3 keeps two callbacks: MainActivityAction kind 3 is keyed on the
                    // activity, and NavigationAction kind 0 is keyed on the controller. Each block
                    // checks only its own key.
                    cachedOnStart = MainActivityAction(activity, 3)
                    `$composer`.d0(cachedOnStart)
                }
                val onStart = cachedOnStart as () -> Unit
                `$composer`.r(false)
                `$composer`.R(5004770)
                val navControllerChanged = `$composer`.h(navController)
                var cachedOnLogin = `$composer`.H()
                if (navControllerChanged || cachedOnLogin === empty) {
                    cachedOnLogin = NavigationAction(navController, 0)
                    `$composer`.d0(cachedOnLogin)
                }
                val onLogin = cachedOnLogin as () -> Unit
                `$composer`.r(false)
                // The third argument is the current Boolean in busyState, read through P.v_2.p on
                // each call.
                p0.c_2.h(
                    onStart,
                    onLogin,
                    P.v_2.p(activity.viewModel.busyState, `$composer`).value as Boolean,
                    `$composer`,
                    0
                )
            }
            4 -> {
                val viewModel = activity.viewModel
                `$composer`.R(-1633490746)
                val navControllerChanged = `$composer`.h(navController)
                var cachedOnLoginSuccess = `$composer`.H()
                if (navControllerChanged || cachedOnLoginSuccess === empty) {
                    cachedOnLoginSuccess = NavigationAction(navController, 3)
                    `$composer`.d0(cachedOnLoginSuccess)
                }
                val onLoginSuccess = cachedOnLoginSuccess as () -> Unit
                `$composer`.r(false)
                android.support.v4.media.session.b_2.c(viewModel, onLoginSuccess, `$composer`, 0)
            }
            else -> {
                val viewModel = activity.viewModel
                a.a_2.e(viewModel, navController, `$composer`, 0)
            }
        }
    }
}
