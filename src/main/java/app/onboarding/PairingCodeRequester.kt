package app.onboarding

import androidx.lifecycle.viewModelScope
import app.net.ApiException
import com.drarevo.app.R
import com.drarevo.app.data.api.PairingCodeRequest
import kotlinx.coroutines.launch

class PairingCodeRequester(private val viewModel: MainViewModel, private val phoneNumber: String) {
    suspend fun request() {
        // Without a stored access token or a selected gateway nothing is sent and the busy
        // flag is left untouched.
        val accessToken = viewModel.tokenStore.accessToken() ?: return
        val gateway = viewModel.selectedGatewayState.value ?: return
        // Set before the call so the finally block always clears it, including on the early return
        // for a server error.
        viewModel.busyState.value = true
        try {
            val response = viewModel.api.getPairingCode("Bearer $accessToken", gateway.id, PairingCodeRequest(phoneNumber))
            if (response.error != null) {
                viewModel.errorMessageState.value = response.error
                return
            }
            if (response.code != null) {
                viewModel.pairingCodeState.value = response
                // Both the shown counter and the countdown start from at least 10 seconds; an
                // expiresIn of 3 starts both at 10.
                viewModel.pairingSecondsLeftState.value = response.expiresIn.coerceAtLeast(10)
                val expiresIn = response.expiresIn.coerceAtLeast(10)
                viewModel.viewModelScope.launch {
                    ExpiryCountdown(expiresIn, viewModel).run()
                }
                // The pairing poll restarts only when a code came back, not on a server error.
                viewModel.restartPairingPoll(gateway.id)
            }
        } catch (e: Exception) {
            val message = e.message ?: ""
            if (e is ApiException && e.code == 401) {
                if (viewModel.tokenStore.canRefresh()) {
                    // A 401 is retried through PairingCodeRetry when the token can be refreshed;
                    // otherwise the session is dropped.
                    viewModel.runWithCallback(PairingCodeRetry(viewModel, phoneNumber, 2))
                } else {
                    viewModel.tokenStore.clear()
                    viewModel.loggedInState.value = false
                }
            } else {
                // An exception with a blank message falls back to a string resource so the error
                // state is never blank.
                val finalMessage = if (message.isBlank()) viewModel.app.getString(R.string.relay_invalid_address) else message
                viewModel.errorMessageState.value = finalMessage
            }
        } finally {
            viewModel.busyState.value = false
        }
    }
}
