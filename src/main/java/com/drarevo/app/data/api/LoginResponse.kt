/*
 * Maps the snake_case token keys onto camelCase properties; only refreshToken is optional.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("access_token") val accessToken: String,
    @field:SerializedName("refresh_token") val refreshToken: String? = null
)
