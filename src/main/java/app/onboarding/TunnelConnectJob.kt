package app.onboarding

import androidx.lifecycle.viewModelScope
import com.drarevo.app.data.api.MobileStatusRequest
import kotlinx.coroutines.launch

/**
 * With the tunnel already up, moves it to another gateway: reports the mobile side active there
 * and sends the heartbeat for it instead.
 */
class TunnelConnectJob(private val owner: MainViewModel, private val gatewayId: String) {
    suspend operator fun invoke() {
        // Without a token, nothing is reported and the old heartbeat keeps running.
        val token = owner.tokenStore.token ?: return
        try {
            // A failed report is ignored; the heartbeat still moves to the new gateway.
            owner.api.setMobileStatus("Bearer $token", gatewayId, MobileStatusRequest(connected = true))
        } catch (e: Exception) {
        }
        // Cancelling first keeps only one heartbeat running.
        owner.statusJob?.cancel()
        owner.statusJob = owner.viewModelScope.launch { HeartbeatLoop(owner, gatewayId).run() }
    }
}
