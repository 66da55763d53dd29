package com.drarevo.app.data.api

/**
 * Both fields are required; the phone is paired with a gateway to identify one conversation.
 */
data class EnsureConversationRequest(
    val gatewayId: String,
    val phone: String,
)
