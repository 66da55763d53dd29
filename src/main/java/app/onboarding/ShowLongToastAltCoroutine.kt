package app.onboarding

import android.widget.Toast
import com.drarevo.app.R

/**
 * Shows the speed_test_wifi_on_failed_hint string as a long toast, using the view model's app as
 * the context.
 */
internal class ShowLongToastAltCoroutine(private val viewModel: MainViewModel) {
    fun run() {
        Toast.makeText(viewModel.app, viewModel.app.getString(R.string.speed_test_wifi_on_failed_hint), android.widget.Toast.LENGTH_LONG).show()
    }
}
