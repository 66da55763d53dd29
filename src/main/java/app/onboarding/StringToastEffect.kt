/*
 * Shows message unchanged as a long toast on host.context.
 */
package app.onboarding

import android.widget.Toast

fun StringToastEffect(host: MainViewModel, message: String) {
    Toast.makeText(host.context, message, Toast.LENGTH_LONG).show()
}
