package com.drarevo.app.data.api

import q4.b_2

/**
 * Holds the tokens and user info returned from a Google sign-in, with wire names mapped by b_2
 * where they differ from the property names.
 */
data class GoogleAuthResponse(
    @b_2("access_token") val accessToken: String,
    @b_2("refresh_token") val refreshToken: String,
    val user: AuthUserInfo,
)
