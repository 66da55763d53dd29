package app.navigation2

import O1.F_2
import androidx.compose.runtime.MutableState
import Y4.H_2
import com.drarevo.app.MainActivity
import ui.SimpleLambda
import kotlinx.coroutines.CoroutineScope

class PendingPromptCollector(
    val navController: F_2,
    val activity: MainActivity,
    val valueState: MutableState<*>,
    val flagState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Navigation happens only when both a pending route is set and the flag is true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val p = valueState.value as String? ?: return
        val valid = flagState.value as Boolean
        if (!valid) return
        navController.j(p, SimpleLambda(15))
        H_2.q()
        // The pending destination has been handled, so it is cleared
        activity.viewModel.pendingNavigation.value = null
    }
}
