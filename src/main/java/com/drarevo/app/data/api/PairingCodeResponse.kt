/*
 * Pairing code reply where code and error may each be absent, and expiresIn stays 0 when omitted.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class PairingCodeResponse(
    val code: String? = null,
    @SerializedName("expiresIn") val expiresIn: Int = 0,
    val error: String? = null,
)
