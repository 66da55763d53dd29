package com.drarevo.app.data.api

/**
 * Carries only the id of the conversation for the requested gateway and phone.
 */
data class EnsureConversationResponse(
    val conversationId: String
)
