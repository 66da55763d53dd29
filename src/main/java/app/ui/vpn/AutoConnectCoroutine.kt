/*
 * Performs a one-shot auto-connect. It refreshes settings and waits 500 ms, then starts the tunnel
 * only if a gateway is selected, no connect or pairing is in progress, the auto_connect preference
 * is on, and VpnService.prepare reports that VPN permission is already granted.
 */
package app.ui.vpn

import app.onboarding.MainViewModel
import android.net.VpnService
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.secure.AppPrefs

class AutoConnectCoroutine(
    private val viewModel: MainViewModel,
    private val settings: AppPrefs,
    private val connecting: MutableState<Boolean>,
    private val pairing: MutableState<Boolean>
) {

    suspend fun run() {
        viewModel.refreshSettings()
        delay(500)
        val gw = viewModel.getSelectedGatewayFlow().value
        if (gw != null && !connecting.value && !pairing.value
            && settings.prefs.getBoolean("auto_connect", false)
            && VpnService.prepare(viewModel.getWireGuardManager().app) == null
        ) {
            viewModel.connectTunnel()
        }
    }
}
