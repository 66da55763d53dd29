/*
 * Request body carrying a refresh token, with its JSON key pinned by SerializedName.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class RefreshRequest(
    @SerializedName("refreshToken") val refreshToken: String,
)
