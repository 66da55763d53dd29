package app.onboarding

import Y4.D_2
import android.widget.Toast
import com.drarevo.app.R

class ShowToastSuspend(
    private val host: MainViewModel,
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        val app = host.app
        // Reads the string from the application context, so the message does not depend on an
        // Activity.
        Toast.makeText(app, app.getString(R.string.map_store_removed), Toast.LENGTH_SHORT).show()
    }
}
