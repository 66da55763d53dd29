// Stand-in for the WireGuard tunnel library's com.wireguard.android.backend.GoBackend (not served
// here): a device stand-in that records the state each tunnel is set to, and the config the tunnel
// that is up runs with, instead of driving a network interface.
package com.wireguard.android.backend

import android.content.Context
import com.wireguard.config.Config

class GoBackend(context: Context)
{
    private var current: Tunnel? = null

    /** The configuration of the tunnel that is up; null while none is. */
    var config: Config? = null
        private set

    /** One tunnel runs at a time: bringing one up takes down the one before. */
    @Synchronized
    fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State
    {
        val up = if (state == Tunnel.State.TOGGLE) current !== tunnel else state == Tunnel.State.UP
        if (up) {
            this.config = config ?: throw NullPointerException("Trying to bring up a tunnel with no config")
            current?.takeIf { it !== tunnel }?.onStateChange(Tunnel.State.DOWN)
            current = tunnel
        } else if (current === tunnel) {
            current = null
            this.config = null
        }
        return getState(tunnel).also { tunnel.onStateChange(it) }
    }

    @Synchronized
    fun getState(tunnel: Tunnel): Tunnel.State = if (current === tunnel) Tunnel.State.UP else Tunnel.State.DOWN
}
