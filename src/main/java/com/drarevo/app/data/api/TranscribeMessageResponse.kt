package com.drarevo.app.data.api

/** Response of POST /conversations/:id/transcribe-message. */
data class TranscribeMessageResponse(
    val sttText: String,
    val sttLanguage: String?,
)
