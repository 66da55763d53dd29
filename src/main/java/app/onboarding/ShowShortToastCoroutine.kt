package app.onboarding

import android.widget.Toast
import com.drarevo.app.R

/**
 * Shows the reconnecting string as a short toast, using the view model's app as the context.
 */
internal class ShowShortToastCoroutine(private val viewModel: MainViewModel) {
    fun run() {
        Toast.makeText(viewModel.app, viewModel.app.getString(R.string.reconnecting), android.widget.Toast.LENGTH_SHORT).show()
    }
}
