package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Tokens of an anonymous account, in the same keys as LoginResponse.
 */
data class AnonymousResponse(
    @field:SerializedName("access_token") val accessToken: String,
    @field:SerializedName("refresh_token") val refreshToken: String? = null
)
