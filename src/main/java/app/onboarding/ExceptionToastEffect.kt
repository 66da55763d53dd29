/*
 * Shows a long toast of error_with_message filled with the exception's message, or an empty string
 * when it is null.
 */
package app.onboarding

import com.drarevo.app.R
import android.widget.Toast

fun ExceptionToastEffect(host: MainViewModel, error: Exception) {
    Toast.makeText(host.context, host.context.getString(R.string.error_with_message, error.message ?: ""), Toast.LENGTH_LONG).show()
}
