package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests the pairing code for the phone number again after the session was renewed.
 */
class PairingCodeRetry(private val viewModel: MainViewModel, private val phone: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // This launches in the view model's scope, so leaving the screen does not cancel the
        // request.
        viewModel.viewModelScope.launch { PairingCodeRequester(viewModel, phone).request() }
    }
}
