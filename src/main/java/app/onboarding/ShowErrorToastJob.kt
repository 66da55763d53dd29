/*
 * A suspending job that shows the current error text as a short toast and then clears the view
 * model's error state.
 */
package app.onboarding

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ShowErrorToastJob(
    message: State<String?>,
    context: Context,
    owner: VoiceViewModel
) : suspend (CoroutineScope) -> Unit {
    private val context: Context = context
    private val owner: VoiceViewModel = owner
    private val message: State<String?> = message

    override suspend fun invoke(scope: CoroutineScope) {
        val value: String? = message.value
        // A null message means there is nothing to show, and errorState is left unchanged.
        if (value != null) {
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
            owner.errorState.value = null
        }
    }
}
