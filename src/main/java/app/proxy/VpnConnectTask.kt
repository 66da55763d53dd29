package app.proxy

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.fragment.DispatchRunnable
import app.vpn.WireGuardTunnel
import com.drarevo.app.service.VpnTunnelService
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import java.io.BufferedReader
import java.io.StringReader

suspend fun VpnConnectTask(service: VpnTunnelService, configString: String) {
    Log.d("VPN_DEBUG", "[VpnTunnelService.connect] parsing config and calling GoBackend.setState(UP)...")
    try {
        // Parse errors land in the catch below, like backend failures.
        val tunnelConfig = Config.parse(BufferedReader(StringReader(configString)))
        val goBackend = GoBackend(service)
        val tunnel = WireGuardTunnel()
        goBackend.setState(tunnel, Tunnel.State.UP, tunnelConfig)
        Log.d("VPN_DEBUG", "[VpnTunnelService.connect] setState(UP) returned, instance=${VpnTunnelService.instance != null}")

        // Guard: if the service instance is gone by the time setState(UP)
        // returns, bring the tunnel straight back down.
        if (VpnTunnelService.instance == null) {
            Log.d("VPN_DEBUG", "[VpnTunnelService.connect] zombie-guard fired → setState(DOWN)")
            goBackend.setState(tunnel, Tunnel.State.DOWN, null)
        } else {
            // These are stored so VpnTeardownTask can bring this same tunnel down with the same
            // callback.
            VpnTunnelService.backend = goBackend
            VpnTunnelService.tunnel = tunnel
            Log.d("VPN_DEBUG", "[VpnTunnelService.connect] tunnel UP successfully ✓")
        }
    } catch (e: Exception) {
        Log.e("VPN_DEBUG", "[VpnTunnelService.connect] EXCEPTION: ${e.message}", e)
        e.printStackTrace()
        // The failure is posted to the main looper before the service stops. On this path backend
        // and tunnel stay unset, so teardown's tunnel!! would throw and be caught.
        Handler(Looper.getMainLooper()).post(DispatchRunnable(1, service, e))
        service.stopSelf()
    }
}
