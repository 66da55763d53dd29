package com.drarevo.app.data.api

/**
 * Serialized by property name, since no SerializedName annotations map the keys.
 */
data class LiteReplyRequest(
    val gatewayId: String,
    val phone: String,
    val conversationId: String,
    val text: String
)
