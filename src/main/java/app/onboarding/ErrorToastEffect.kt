/*
 * Shows the pending error from errorState as a long toast, then clears host.errorMessageState; a
 * null error shows nothing and clears nothing.
 */
package app.onboarding

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

fun ErrorToastEffect(errorState: MutableState<String?>, context: Context, host: MainViewModel) {
    val error = errorState.value
    if (error != null) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        // Clear the shown error
        host.errorMessageState.value = null
    }
}
