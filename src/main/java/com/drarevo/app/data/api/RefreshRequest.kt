package com.drarevo.app.data.api

import q4.b_2

/**
 * Body that exchanges a stored refresh token for new credentials.
 */
data class RefreshRequest(
    @b_2("refreshToken") val refreshToken: String,
)
