package com.drarevo.app.data.api

/** Body of POST /conversations/:id/translate-message. */
data class TranslateMessageRequest(
    val messageId: String,
    val targetLang: String? = null,
)
