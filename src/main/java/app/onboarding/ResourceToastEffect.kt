package app.onboarding

import android.widget.Toast

fun ResourceToastEffect(host: ScreenViewModel) {
    // The string is looked up from the host context each time the toast is shown.
    Toast.makeText(host.context, host.context.getString(2131821081), Toast.LENGTH_LONG).show()
}
