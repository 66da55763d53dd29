package app.vpn

/** The WireGuard tunnel state under the name VpnConnectTask and VpnTeardownTask use. */
typealias TunnelState = com.wireguard.android.backend.Tunnel.State
