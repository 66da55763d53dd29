package com.drarevo.app.data.api

/**
 * Body of an anonymous sign-in. A refresh token kept from an earlier anonymous session lets the
 * server hand back the same account; null asks for a new one.
 */
data class AnonymousRequest(
    val refreshToken: String?,
)
