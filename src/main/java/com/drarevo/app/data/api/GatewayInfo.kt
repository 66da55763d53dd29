package com.drarevo.app.data.api

import q4.b_2

/**
 * Unlike Gateway, the nullable fields here have no defaults; only isPrimary defaults to false.
 */
data class GatewayInfo(
    val id: String,
    val name: String,
    @b_2("wgPeerIp") val wgPeerIp: String?,
    @b_2("proxyHost") val proxyHost: String?,
    @b_2("proxyPort") val proxyPort: Int?,
    @b_2("isPrimary") val isPrimary: Boolean = false,
    val status: String
)
