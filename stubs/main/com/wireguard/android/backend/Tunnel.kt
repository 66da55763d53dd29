// Stand-in for the WireGuard tunnel library's com.wireguard.android.backend.Tunnel (not served here):
// the app's handle on one tunnel, told of each state change.
package com.wireguard.android.backend

interface Tunnel
{
    fun getName(): String

    fun onStateChange(newState: State)

    enum class State { DOWN, TOGGLE, UP }
}
