package app.proxy

import android.app.Service
import com.drarevo.app.service.VpnTunnelService
import com.wireguard.android.backend.Tunnel

suspend fun VpnTeardownTask(service: VpnTunnelService) {
    try {
        // tunnel!! throws if no tunnel was stored. The catch and finally still clear the state and
        // stop the service.
        VpnTunnelService.backend?.setState(VpnTunnelService.tunnel!!, Tunnel.State.DOWN, null)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        VpnTunnelService.backend = null
        VpnTunnelService.tunnel = null
        // Leave the foreground state, removing the notification, then stop the service.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
