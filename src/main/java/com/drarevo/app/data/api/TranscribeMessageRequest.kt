package com.drarevo.app.data.api

/** Body of POST /conversations/:id/transcribe-message. */
data class TranscribeMessageRequest(
    val messageId: String,
)
