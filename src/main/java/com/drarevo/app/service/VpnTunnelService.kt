/*
 * Runs a foreground VPN service that brings up a WireGuard tunnel from a config string and tears
 * it down on request. onStartCommand either launches the disconnect task for the DISCONNECT
 * action, or finds a config, starts foreground with a low-importance notification, starts
 * HttpProxyService and launches the connect task on an IO scope. onDestroy sets the tunnel down,
 * clears the companion fields, cancels pending tasks and stops the proxy service.
 */
package com.drarevo.app.service

import app.proxy.VpnConnectTask as connectTunnel
import app.proxy.VpnTeardownTask as disconnectTunnel
import androidx.core.app.NotificationCompat
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.VpnService
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.secure.AppPrefs

/**
 * Static fields hold the running backend, tunnel and instance so code outside the service can
 * reach the tunnel; they are cleared in onDestroy.
 */
class VpnTunnelService : VpnService() {

    companion object {
        var backend: GoBackend? = null
        var tunnel: Tunnel? = null
        var instance: VpnTunnelService? = null
    }

    /**
     * SupervisorJob keeps one failed connect or disconnect from cancelling the scope for later
     * launches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun buildNotification(): Notification {
        return NotificationCompat.Builder(this, "drarevo_vpn_channel")
            .setContentTitle(getString(com.drarevo.app.R.string.app_name))
            .setContentText(getString(com.drarevo.app.R.string.vpn_tunnel_notification_channel))
            .setSmallIcon(android.R.drawable.stat_sys_vp_phone_call)
            .setOngoing(true)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // tunnel!! throws when backend is set but tunnel is null; the catch swallows that along
        // with any backend error so teardown continues.
        try { backend?.setState(tunnel!!, Tunnel.State.DOWN, null) } catch (_: Exception) {}
        backend = null
        tunnel = null
        instance = null
        // Cancelling the scope also cancels any connect or disconnect still running.
        scope.cancel()
        stopService(Intent(this, HttpProxyService::class.java))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        android.util.Log.d("VPN_DEBUG", "[VpnTunnelService.onStartCommand] action=$action intentNull=${intent == null}")

        if (action == "com.drarevo.app.DISCONNECT") {
            android.util.Log.d("VPN_DEBUG", "[VpnTunnelService.onStartCommand] ACTION_DISCONNECT → disconnect()")
            // Returning START_NOT_STICKY here means this command does not ask the system to
            // recreate the service.
            scope.launch { disconnectTunnel(this@VpnTunnelService) }
            return START_NOT_STICKY
        }

        // Try intent extra first, then SharedPreferences fallback
        val intentConfig = intent?.getStringExtra("wg_config")
        // Preferences are read only when the intent has no config. This covers the null intent the
        // system passes when restarting a START_STICKY service.
        val prefsConfig = if (intentConfig == null) AppPrefs(applicationContext).getWgConfig() else null
        val configText = intentConfig ?: prefsConfig

        android.util.Log.d("VPN_DEBUG", "[VpnTunnelService.onStartCommand] intentConfig=${intentConfig != null} prefsConfig=${prefsConfig != null}")

        // With no config from either source, the service stops before ever entering the
        // foreground.
        if (configText == null) {
            android.util.Log.d("VPN_DEBUG", "[VpnTunnelService.onStartCommand] NO CONFIG anywhere → stopSelf()")
            stopSelf()
            return START_NOT_STICKY
        }

        // The channel must exist before startForeground posts its notification; creating an
        // existing channel again is harmless.
        val channel = NotificationChannel(
            "drarevo_vpn_channel",
            "VPN Tunnel",
            NotificationManager.IMPORTANCE_LOW
        ).apply { description = getString(com.drarevo.app.R.string.vpn_tunnel_notification_channel) }
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)

        // From API level 34, the call names the special-use foreground service type; older levels
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1001, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(1001, buildNotification())
        }
        android.util.Log.d("VPN_DEBUG", "[VpnTunnelService.onStartCommand] startForeground done, launching connect()")
        // The local proxy runs while the tunnel does: its sessions protect their sockets through
        // this service, and the heartbeat tells the server of its port.
        startService(Intent(this, HttpProxyService::class.java))

        // The connect task runs after startForeground, so the service is already in the foreground
        // while the tunnel comes up.
        scope.launch {
            connectTunnel(this@VpnTunnelService, configText)
        }

        return START_STICKY
    }
}
