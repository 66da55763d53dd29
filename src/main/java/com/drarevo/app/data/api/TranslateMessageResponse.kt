package com.drarevo.app.data.api

/** Response of POST /conversations/:id/translate-message. */
data class TranslateMessageResponse(
    val textTranslated: String,
)
