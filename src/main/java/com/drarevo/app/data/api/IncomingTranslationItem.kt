package com.drarevo.app.data.api

/** Incoming message item with gateway and sender names/avatars. */
data class IncomingTranslationItem(
    val id: String,
    val conversationId: String,
    val gatewayId: String = "",
    val senderLabel: String,
    val senderName: String? = null,
    val conversationAvatarUrl: String? = null,
    val senderAvatarUrl: String? = null,
    val isGroup: Boolean = false,
    val groupName: String? = null,
    val originalText: String,
    val translatedText: String,
    val sttText: String?,
    val isVoice: Boolean,
    val createdAt: String,
)
