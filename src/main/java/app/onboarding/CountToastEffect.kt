package app.onboarding

import android.widget.Toast

fun CountToastEffect(host: ScreenViewModel, count: Int, text: String?) {
    // A null text is passed to the format as an empty string, never as null.
    Toast.makeText(host.context, host.context.getString(2131821084, count, text ?: ""), Toast.LENGTH_LONG).show()
}
