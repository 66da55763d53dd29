/*
 * Shows a long toast of the user_created_map string, built from host.app, each time this suspend
 * function is invoked.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.drarevo.app.R

class ShowToastEffect(
    private val host: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = host.app
        Toast.makeText(app, app.getString(R.string.user_created_map), Toast.LENGTH_LONG).show()
    }
}
