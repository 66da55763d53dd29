/*
 * Calls onReady on each run only when the shared gateway state holds a gateway.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import com.drarevo.app.data.api.Gateway


internal class GatewayReadyCheck(
    private val onReady: () -> Unit,
    private val gatewayState: MutableState<Gateway?>,
) {
    fun run() {
        if (gatewayState.value != null) onReady()
    }
}
