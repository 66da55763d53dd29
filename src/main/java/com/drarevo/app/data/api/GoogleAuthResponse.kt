package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Holds the tokens and user info returned from a Google sign-in, with wire names mapped by SerializedName
 * where they differ from the property names.
 */
data class GoogleAuthResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    val user: AuthUserInfo,
)
