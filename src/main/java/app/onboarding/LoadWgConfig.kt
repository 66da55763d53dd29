/*
 * Fetches the WireGuard config for a gateway, puts it in state and in prefs under wg_config, and
 * may start the tunnel. Before the fetch, if VPN permission is already granted and the tunnel is
 * up, it restarts the tunnel job and pairing poll. After the fetch it calls connectTunnel only
 * when permission is granted and the tunnel is down. busyState is set around the fetch and cleared
 * on every path.
 */
package app.onboarding

import android.net.VpnService
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.net.ApiException
import com.drarevo.app.R
import com.drarevo.app.data.api.WgConfigResponse
import kotlinx.coroutines.launch

class LoadWgConfig(private val owner: MainViewModel, private val gatewayId: String, private val isRetry: Boolean) {
    suspend operator fun invoke() {
        Log.d("VPN_DEBUG", "[loadWgConfig] START gatewayId=" + this.gatewayId + " isRetry=" + this.isRetry)
        val jwt = owner.tokenStore.getJwtToken()
        if (jwt == null) {
            Log.d("VPN_DEBUG", "[loadWgConfig] NO TOKEN → abort")
            return
        }
        // Refreshes tunnelConnectedState first, so the checks below read the current status.
        owner.checkVpnStatus()
        val tunnelConnected = owner.tunnelConnectedState
        Log.d("VPN_DEBUG", "[loadWgConfig] after checkVpnStatus: tunnelConnected=" + tunnelConnected.value)
        // VpnService.prepare returns non-null while the user still has to grant VPN permission.
        val vpnPermNeeded = VpnService.prepare(owner.wireGuardManager.app) != null
        Log.d("VPN_DEBUG", "[loadWgConfig] Block A: vpnPerm=" + !vpnPermNeeded + " tunnelConnected=" + tunnelConnected.value)
        if (!vpnPermNeeded && tunnelConnected.value) {
            // Cancels the previous job before replacing the reference, so it is not left running
            // untracked.
            owner.tunnelJob?.cancel()
            owner.tunnelJob = owner.viewModelScope.launch { TunnelConnectJob(owner, gatewayId).invoke() }
            owner.restartPairingPoll(this.gatewayId)
        }
        owner.busyState.value = true
        try {
            try {
                Log.d("VPN_DEBUG", "[loadWgConfig] calling api.getWgConfig...")
                val stringPlus = "Bearer " + jwt
                val wgConfig: WgConfigResponse = owner.api.getWgConfig(stringPlus, this.gatewayId)
                Log.d("VPN_DEBUG", "[loadWgConfig] api.getWgConfig OK, config length=" + wgConfig.config.length)
                owner.wgConfigState.value = wgConfig
                owner.tokenStore.prefs.edit().putString("wg_config", wgConfig.config).apply()
                val vpnPermNeeded2 = VpnService.prepare(owner.wireGuardManager.app) != null
                Log.d("VPN_DEBUG", "[loadWgConfig] Block B: vpnPerm=" + !vpnPermNeeded2 + " !tunnelConnected=" + !tunnelConnected.value)
                // Permission is checked again after the network call; for example, granted with
                // the tunnel down leads to connectTunnel, while either missing permission or an up
                // tunnel skips it.
                if (vpnPermNeeded2 || tunnelConnected.value) {
                    Log.d("VPN_DEBUG", "[loadWgConfig] Block B → SKIP (vpnPermNeeded=" + vpnPermNeeded2 + " OR tunnelAlreadyUp=" + tunnelConnected.value + ")")
                } else {
                    Log.d("VPN_DEBUG", "[loadWgConfig] Block B → calling connectTunnelConfirmed()")
                    owner.connectTunnel()
                }
            } catch (e: Exception) {
                var fullMsg = e.message
                if (fullMsg == null) {
                    fullMsg = ""
                }
                // The first 401 schedules GatewayRequestRetry; a 401 on the retry clears all stored
                // tokens and logs out.
                if (e is ApiException.HttpError && e.code == 401) {
                    if (!this.isRetry) {
                        owner.runWithCallback(GatewayRequestRetry(owner, this.gatewayId, 1))
                    } else {
                        owner.tokenStore.clearAll()
                        owner.loggedInState.value = false
                    }
                } else {
                    // A blank or null message falls back to the localized connect-failed string.
                    owner.errorMessageState.value = if (fullMsg.isBlank()) owner.app.getString(R.string.error_vpn_connect_failed) else fullMsg
                }
            }
            owner.busyState.value = false
        } catch (th: Throwable) {
            owner.busyState.value = false
            throw th
        }
    }
}
