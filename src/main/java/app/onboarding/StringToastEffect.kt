package app.onboarding

import android.widget.Toast

fun StringToastEffect(host: ScreenViewModel, message: String) {
    // Shows the message as given, with no resource formatting.
    Toast.makeText(host.context, message, Toast.LENGTH_LONG).show()
}
