/*
 * Supplies three composable bodies chosen by kind: a pairing-code view with a copy action, the
 * items of a tab row, and the navigation host for the session screens. Each casts its untyped
 * scope, composer and changed-mask arguments to what it needs. Click handlers and the graph
 * builder are built as PairingActionTask or NavGraphSetup objects and passed to d0. They are
 * rebuilt only when an input is reported changed or H() returns P.l_2.a; otherwise the object from
 * H() is reused.
 */
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session.SessionViewModel
import com.drarevo.app.MainActivity
import com.drarevo.app.data.api.PairingCodeResponse
import app.navigation2.NavGraphSetup
import app.navigation2.TabItem
import com.drarevo.app.ui.TabItems
import androidx.navigation.NavDestination
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import app.navigation2.TabItemContent

/**
 * In kind 0, source is a Context, state the pairing state and host a counter state. In kind 1,
 * source is the tab list, state the current destination and host the nav controller.
 */
class SessionScreenContent(val source: Any?, val state: Any?, val host: Any?, val kind: Int) : (Any?, Any?, Any?) -> Unit {

    /**
     * Builds kind 2: source is the nav controller, state the logged-in flag, host the activity.
     */
    constructor(navController: O1.F_2, activity: MainActivity, loggedInState: MutableState<Boolean>) : this(navController, loggedInState, activity, 2)

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> run { val composer = composerArg as P.p_2
                val pairingState = state as MutableState<PairingCodeResponse?>
                val code = pairingState.value?.code ?: ""
                // The counter is read as any Number and truncated to Int, so a Float of 2.7
                // becomes 2.
                val counter = (host as MutableState<Number>).value.toInt()
                composer.R(-1633490746)
                val context = source as Context
                val changed = composer.h(context)
                var onCopy = composer.H()
                if (changed || onCopy === P.l_2.a) {
                    onCopy = PairingActionTask(0, context, pairingState)
                    composer.d0(onCopy)
                }
                composer.r(false)
                com.google.android.gms.internal.play_billing.v0_2.h(code, counter, onCopy as () -> Unit, composer, 0)
            }
            1 -> run { val rowScope = scope as RowScope
                val composer = composerArg as P.p_2
                val changed = (changedArg as Number).toInt()
                // Example: with changed 0 and f returning false, dirty is 2 and 2 and 0x13 gives
                // 2, not 18, so the items are emitted. With changed 16, dirty is 18 and the row is
                // skipped only if z() also returns true.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.z()) {
                    composer.M()
                } else {
                    for (item in source as List<TabItem>) {
                        val destination = state as NavDestination?
                        // Selected when any destination in the current hierarchy has this tab's route
                        val selected = destination != null &&
                            O1.y_2.c(destination)?.any { (it as NavDestination).route == item.route } == true
                        composer.R(-1633490746)
                        val navController = host as O1.F_2
                        // Kotlin's or on Booleans does not short-circuit, so both h and f are
                        // called for every item.
                        val itemChanged = composer.h(navController) or composer.f(item)
                        var onClick = composer.H()
                        if (itemChanged || onClick === P.l_2.a) {
                            // Kind 8 reaches the last branch of PairingActionTask, which navigates
                            // to item.route.
                            onClick = PairingActionTask(8, navController, item)
                            composer.d0(onClick)
                        }
                        composer.r(false)
                        // Only bits 0xe of dirty are passed on, joined with the constant 0x180c00.
                        L.o2_2.b(rowScope, selected, onClick as () -> Unit,
                            X.p_2.b(composer, -1140444063, TabItemContent(item, 0)), null, false,
                            X.p_2.b(composer, -1541556252, TabItemContent(item, 1)), false, null, null, composer,
                            (dirty and 0xe) or 0x180c00)
                    }
                }
            }
            else -> run {
                val innerPadding = scope as PaddingValues
                val composer = composerArg as P.p_2
                val changed = (changedArg as Number).toInt()
                // This is the same mask test as in the tab row: the body is skipped only when the
                // masked value is 18 and z() returns true.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed) and 0x13) == 18 && composer.z()) {
                    composer.M()
                } else {
                    composer.R(1729797275)
                    val owner: ViewModelStoreOwner = G1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else F1.a_2.i
                    val viewModel: ViewModel = a.a_2.R(SessionViewModel::class.java, owner, null, extras, composer)
                    composer.r(false)
                    val sessionViewModel = viewModel as SessionViewModel
                    // When the logged-in flag is true, navigation starts at
                    // TabItems.startTab.route; otherwise it starts at "welcome". The flag is read
                    // each time this body runs.
                    val startDestination = if ((state as MutableState<Boolean>).value) TabItems.startTab.route else "welcome"
                    val modifier = androidx.compose.foundation.layout.a_2.f(b0.l_2.c, innerPadding)
                    composer.R(-1224400529)
                    val activity = host as MainActivity
                    val activityChanged = composer.h(activity)
                    val navController = source as O1.F_2
                    // All three h calls run because or does not short-circuit. Any one reporting a
                    // change rebuilds NavGraphSetup.
                    val anyChanged = activityChanged or composer.h(navController) or composer.h(sessionViewModel)
                    var graphBuilder = composer.H()
                    if (anyChanged || graphBuilder === P.l_2.a) {
                        graphBuilder = NavGraphSetup(activity, navController, sessionViewModel)
                        composer.d0(graphBuilder)
                    }
                    composer.r(false)
                    Q3.b_2.e(source as O1.F_2, startDestination, modifier, null, null, null, null, null, null, graphBuilder as Function1<*, *>, composer, 0)
                }
            }
        }
    }
}
