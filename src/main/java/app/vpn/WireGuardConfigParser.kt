package app.vpn

/** The WireGuard config (its companion parses the text) under the name VpnConnectTask uses. */
typealias WireGuardConfigParser = com.wireguard.config.Config
