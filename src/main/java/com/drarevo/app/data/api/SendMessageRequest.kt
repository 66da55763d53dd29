/*
 * Pairs message text with a client-side id; source language is optional and defaults to null.
 */
package com.drarevo.app.data.api

data class SendMessageRequest(
    val text: String,
    val clientMsgId: String,
    val sourceLanguage: String? = null
)
