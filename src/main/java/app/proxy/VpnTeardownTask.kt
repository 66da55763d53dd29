package app.proxy

import android.app.Service
import app.vpn.TunnelState
import com.drarevo.app.service.VpnTunnelService

suspend fun VpnTeardownTask(service: VpnTunnelService) {
    try {
        // config!! throws if no tunnel was stored. The catch and finally still clear the state and
        // stop the service.
        VpnTunnelService.backend?.setState(VpnTunnelService.config!!, TunnelState.DOWN, null)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        VpnTunnelService.backend = null
        VpnTunnelService.config = null
        // Leave the foreground state, removing the notification, then stop the service.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
