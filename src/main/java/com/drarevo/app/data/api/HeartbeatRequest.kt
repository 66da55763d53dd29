/*
 * Carries a nullable internal IP and a proxy port, defaulting to 1080.
 */
package com.drarevo.app.data.api

data class HeartbeatRequest(
    val currentInternalIp: String?,
    val proxyPort: Int = 1080,
)
