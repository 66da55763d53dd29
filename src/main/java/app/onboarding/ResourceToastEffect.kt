/*
 * Shows a long toast of the fixed action_failed string from host.context's resources.
 */
package app.onboarding

import com.drarevo.app.R
import android.widget.Toast

fun ResourceToastEffect(host: MainViewModel) {
    Toast.makeText(host.context, host.context.getString(R.string.action_failed), Toast.LENGTH_LONG).show()
}
