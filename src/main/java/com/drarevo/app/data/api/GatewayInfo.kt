package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Unlike Gateway, the nullable fields here have no defaults; only isPrimary defaults to false.
 */
data class GatewayInfo(
    val id: String,
    val name: String,
    @SerializedName("wgPeerIp") val wgPeerIp: String?,
    @SerializedName("proxyHost") val proxyHost: String?,
    @SerializedName("proxyPort") val proxyPort: Int?,
    @SerializedName("isPrimary") val isPrimary: Boolean = false,
    val status: String
)
