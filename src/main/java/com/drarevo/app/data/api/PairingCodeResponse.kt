package com.drarevo.app.data.api

import q4.b_2

/**
 * Either code or error is expected; expiresIn stays 0 when the payload omits it.
 */
data class PairingCodeResponse(
    val code: String? = null,
    @b_2("expiresIn") val expiresIn: Int = 0,
    val error: String? = null,
)
