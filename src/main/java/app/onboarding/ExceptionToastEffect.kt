package app.onboarding

import android.widget.Toast

fun ExceptionToastEffect(host: ScreenViewModel, error: Exception) {
    // An exception without a message formats as an empty string instead of null.
    Toast.makeText(host.context, host.context.getString(2131821083, error.message ?: ""), Toast.LENGTH_LONG).show()
}
