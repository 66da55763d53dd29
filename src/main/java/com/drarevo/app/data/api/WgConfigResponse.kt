package com.drarevo.app.data.api

/**
 * The WireGuard configuration of one gateway, as the text of a .conf file.
 */
data class WgConfigResponse(
    val config: String,
)
