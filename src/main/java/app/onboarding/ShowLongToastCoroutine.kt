package app.onboarding

import android.widget.Toast
import com.drarevo.app.R

/**
 * Shows the upload_speed_test_hint string as a long toast, using the view model's app as the
 * context.
 */
internal class ShowLongToastCoroutine(private val viewModel: MainViewModel) {
    fun run() {
        Toast.makeText(viewModel.app, viewModel.app.getString(R.string.upload_speed_test_hint), android.widget.Toast.LENGTH_LONG).show()
    }
}
