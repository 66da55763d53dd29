/*
 * Animates the pull-to-refresh indicator away once the flag reads false, and leaves it as it is
 * while the flag is true.
 */
package app.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class ProgressResetAction(
    private val state: PullToRefreshState,
    private val flag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!flag.value) {
            state.animateToHidden()
        }
    }
}
