/*
 * Carries audio encoded as a Base64 string, with an optional source language defaulting to null.
 */
package com.drarevo.app.data.api

data class SendVoiceRequest(
    val audioBase64: String,
    val sourceLanguage: String? = null,
)
