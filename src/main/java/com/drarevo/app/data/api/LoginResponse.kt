package com.drarevo.app.data.api

import json.JsonFieldName

/**
 * access_token is required with no default, while refresh_token may be absent and then stays null.
 */
data class LoginResponse(
    @field:JsonFieldName("access_token") val accessToken: String,
    @field:JsonFieldName("refresh_token") val refreshToken: String? = null
)
