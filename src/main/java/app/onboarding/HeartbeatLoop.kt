/*
 * Sends a heartbeat for one gateway every ten seconds, with the bearer access token and the device
 * id from b_2.u; it stops only when its coroutine is cancelled.
 */
package app.onboarding

import android.support.v4.media.session.b_2
import com.drarevo.app.data.api.HeartbeatRequest
import kotlinx.coroutines.delay

class HeartbeatLoop(private val viewModel: MainViewModel, private val gatewayId: String) {
    suspend fun run() {
        while (true) {
            delay(10_000L)
            // Errors from a single beat are swallowed, so the loop keeps running.
            try {
                val deviceId = b_2.u(viewModel.app)
                viewModel.api.heartbeat("Bearer ${viewModel.tokenStore.accessToken()}", gatewayId, HeartbeatRequest(deviceId))
            } catch (e: Exception) {}
        }
    }
}
