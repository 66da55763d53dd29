/*
 * Wraps a single token string in an immutable data class with generated equality and copy.
 */
package com.drarevo.app.data.api

data class RegisterFcmTokenRequest(
    val token: String
)
