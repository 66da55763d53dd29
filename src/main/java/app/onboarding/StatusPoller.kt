package app.onboarding

import androidx.lifecycle.viewModelScope
import com.drarevo.app.data.api.MobileStatusRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Checks the VPN status once a second, at most ten times. Once the tunnel is connected,
 * reports the mobile side as active and restarts the heartbeat and the pairing poll.
 */
class StatusPoller(private val owner: MainViewModel) {
    suspend fun run() {
        var connected = false
        var attempt = 1
        // Wait once before the first check.
        delay(1000)
        while (true) {
            owner.checkVpnStatus()
            if (owner.tunnelConnectedState.value) {
                connected = true
                break
            }
            // The first check runs at attempt 1, so breaking once it reaches 11 allows ten checks,
            // each one second apart.
            if (++attempt >= 11) break
            delay(1000)
        }
        if (!connected) {
            // Tunnel never connected — clear the active state.
            owner.tunnelStartingState.value = false
            return
        }

        // Without a gateway or token there is nothing to report, so the heartbeat is not started.
        val gid = owner.selectedGatewayState.value?.id ?: return
        val token = owner.tokenStore.token ?: return
        // Report the mobile side as active; a failed call is ignored, a cancelled poller stops.
        try {
            owner.api.setMobileStatus("Bearer $token", gid, MobileStatusRequest(connected = true))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
        // Cancelling first keeps exactly one heartbeat loop running per poller success.
        owner.statusJob?.cancel()
        owner.statusJob = owner.viewModelScope.launch { HeartbeatLoop(owner, gid).run() }
        owner.restartPairingPoll(gid)
    }
}
