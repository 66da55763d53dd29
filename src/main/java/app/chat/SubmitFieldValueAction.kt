/*
 * Shows the input's current value as a snackbar message, does nothing when it is null, and
 * suspends while the snackbar is shown.
 */
package app.chat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

internal class SubmitFieldValueAction(
    private val input: MutableState<String?>,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend operator fun invoke() {
        val field = input.value ?: return
        snackbarHostState.showSnackbar(field)
    }
}
