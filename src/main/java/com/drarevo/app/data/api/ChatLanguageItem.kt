package com.drarevo.app.data.api

/**
 * isAutoTranslate and outgoingTranslationEnabled have no defaults, so every construction must pass
 * them.
 */
data class ChatLanguageItem(
    val conversationId: String,
    val contactName: String,
    val avatarUrl: String? = null,
    val isGroup: Boolean = false,
    // Language of the chat; null when not known.
    val language: String? = null,
    val isAutoTranslate: Boolean,
    val outgoingTranslationEnabled: Boolean,
    // Speech-to-text for incoming voice messages; on by default.
    val incomingSttEnabled: Boolean = true,
)
