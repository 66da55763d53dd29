package app.onboarding

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drarevo.app.service.VpnTunnelService

/**
 * Starts and stops the tunnel service; the tunnel is up while the service holds a backend.
 */
class WireGuardManager(val app: Application)
{
    /**
     * Reads the service's static backend on each access.
     */
    val isUp: Boolean get() = VpnTunnelService.backend != null

    fun start(config: String)
    {
        // This is a foreground start, so the service has to call startForeground promptly once
        // started.
        ContextCompat.startForegroundService(app, Intent(app, VpnTunnelService::class.java).putExtra("wg_config", config))
    }

    fun stop()
    {
        // Stopping sends a DISCONNECT action to the running service rather than calling
        // stopService.
        app.startService(Intent(app, VpnTunnelService::class.java).setAction("com.drarevo.app.DISCONNECT"))
    }
}
