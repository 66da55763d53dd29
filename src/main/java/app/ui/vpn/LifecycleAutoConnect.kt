/*
 * Lifecycle observer that acts only on ON_RESUME. It stores current connectivity in the online
 * state, registers the FCM token and checks VPN status unless a tunnel start is under way. It then
 * refreshes settings and auto-connects if a gateway is selected, no tunnel is connected or
 * starting, auto_connect is on and VPN permission is already granted.
 */
package app.ui.vpn

import app.onboarding.MainViewModel
import app.util.NetworkState
import android.content.Context
import android.net.VpnService
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.secure.AppPrefs

class LifecycleAutoConnect(
    private val viewModel: MainViewModel,
    private val settings: AppPrefs,
    private val context: Context,
    private val online: MutableState<Boolean?>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event returns at once, so pausing or stopping never changes
        // connection state here.
        if (event != Lifecycle.Event.ON_RESUME) return
        online.value = NetworkState.isConnected(context)
        viewModel.registerFcmToken()
        val active = viewModel.getTunnelStartingFlow().value
        if (!active) viewModel.checkVpnStatus()
        viewModel.refreshSettings()
        // The tunnel-starting flow is read again here instead of reusing active, so this check
        // sees its value after checkVpnStatus and refreshSettings have run; unlike
        // AutoConnectCoroutine, there is no delay before the gateway is read.
        if (viewModel.getSelectedGatewayFlow().value != null
            && !viewModel.getTunnelConnectedFlow().value
            && !viewModel.getTunnelStartingFlow().value
            && settings.prefs.getBoolean("auto_connect", false)
            && VpnService.prepare(viewModel.getWireGuardManager().app) == null
        ) viewModel.connectTunnel()
    }
}
