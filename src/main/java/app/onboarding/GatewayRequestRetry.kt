package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Retries a gateway request once after the session was renewed: kind 0 the prompt, any other
 * kind the WireGuard configuration.
 */
class GatewayRequestRetry(private val owner: MainViewModel, private val gatewayId: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Launched in viewModelScope, so the retry is dropped if the view model is cleared first.
        owner.viewModelScope.launch {
            if (kind == 0) FetchPrompt(owner, gatewayId, true)() else LoadWgConfig(owner, gatewayId, true)()
        }
    }
}
