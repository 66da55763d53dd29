package app.onboarding

import Y4.D_2
import android.widget.Toast
import com.drarevo.app.R

class ShowToastEffect(
    private val host: MainViewModel,
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        val app = host.app
        // Uses a long duration, unlike the short removal toast.
        Toast.makeText(app, app.getString(R.string.user_created_map), Toast.LENGTH_LONG).show()
    }
}
