package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Fields without defaults must be present; isPrimary falls back to false, the others to null.
 */
data class Gateway(
    val id: String,
    val name: String,
    val status: String,
    @SerializedName("wgPeerIp")     val wgPeerIp: String? = null,
    @SerializedName("proxyHost")    val proxyHost: String? = null,
    @SerializedName("proxyPort")    val proxyPort: Int? = null,
    @SerializedName("isPrimary")    val isPrimary: Boolean = false,
    @SerializedName("createdAt")    val createdAt: String? = null
)
