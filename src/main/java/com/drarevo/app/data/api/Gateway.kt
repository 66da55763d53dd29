package com.drarevo.app.data.api

import q4.b_2

/**
 * Fields without defaults must be present; isPrimary falls back to false, the others to null.
 */
data class Gateway(
    val id: String,
    val name: String,
    val status: String,
    @b_2("wgPeerIp")     val wgPeerIp: String? = null,
    @b_2("proxyHost")    val proxyHost: String? = null,
    @b_2("proxyPort")    val proxyPort: Int? = null,
    @b_2("isPrimary")    val isPrimary: Boolean = false,
    @b_2("createdAt")    val createdAt: String? = null
)
