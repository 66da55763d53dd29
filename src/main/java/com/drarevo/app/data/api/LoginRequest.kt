package com.drarevo.app.data.api

/**
 * Body of a password login.
 */
data class LoginRequest(
    val email: String,
    val password: String,
)
