package com.drarevo.app.data.api

import json.JsonFieldName

/**
 * Tokens of an anonymous account, in the same keys as LoginResponse.
 */
data class AnonymousResponse(
    @field:JsonFieldName("access_token") val accessToken: String,
    @field:JsonFieldName("refresh_token") val refreshToken: String? = null
)
