/*
 * Shows a long toast formatting count and text into count_with_text; a null text becomes an empty
 * string.
 */
package app.onboarding

import com.drarevo.app.R
import android.widget.Toast

fun CountToastEffect(host: MainViewModel, count: Int, text: String?) {
    Toast.makeText(host.context, host.context.getString(R.string.count_with_text, count, text ?: ""), Toast.LENGTH_LONG).show()
}
