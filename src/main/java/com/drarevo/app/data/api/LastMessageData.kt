package com.drarevo.app.data.api

import json.JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes;
 * callers must handle null for each value, including timestamp, which stays an unparsed string.
 */
data class LastMessageData(
    @field:JsonFieldName("text") val text: String? = null,
    @field:JsonFieldName("direction") val direction: String? = null,
    @field:JsonFieldName("status") val status: String? = null,
    @field:JsonFieldName("messageType") val messageType: String? = null,
    @field:JsonFieldName("reactionEmoji") val reactionEmoji: String? = null,
    @field:JsonFieldName("reactionTargetText") val reactionTargetText: String? = null,
    @field:JsonFieldName("mediaType") val mediaType: String? = null,
    @field:JsonFieldName("mediaUrl") val mediaUrl: String? = null,
    @field:JsonFieldName("mediaDuration") val mediaDuration: Int? = null,
    @field:JsonFieldName("timestamp") val timestamp: String? = null
)
