/*
 * Shows a short toast of the map_store_removed string, built from host.app, each time this suspend
 * function is invoked.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.drarevo.app.R

class ShowToastSuspend(
    private val host: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = host.app
        Toast.makeText(app, app.getString(R.string.map_store_removed), Toast.LENGTH_SHORT).show()
    }
}
