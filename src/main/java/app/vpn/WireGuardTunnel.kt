package app.vpn

import android.util.Log
import com.wireguard.android.backend.Tunnel

/** The app's one WireGuard tunnel, as the backend sees it. */
class WireGuardTunnel : Tunnel {
    /**
     * A fixed name, so every instance stands for the same single tunnel.
     */
    override fun getName(): String = "wg0"

    override fun onStateChange(newState: Tunnel.State) {
        Log.d("VPN_DEBUG", "[Tunnel] state=$newState")
    }
}
