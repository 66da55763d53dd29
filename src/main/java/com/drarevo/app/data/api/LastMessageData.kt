/*
 * Holds one message's text, direction, status, reaction and media details as Gson maps them from
 * JSON keys of the same names.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so payloads that omit keys still map; timestamp stays a raw
 * string, with no date parsing here.
 */
data class LastMessageData(
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("direction") val direction: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("messageType") val messageType: String? = null,
    @field:SerializedName("reactionEmoji") val reactionEmoji: String? = null,
    @field:SerializedName("reactionTargetText") val reactionTargetText: String? = null,
    @field:SerializedName("mediaType") val mediaType: String? = null,
    @field:SerializedName("mediaUrl") val mediaUrl: String? = null,
    @field:SerializedName("mediaDuration") val mediaDuration: Int? = null,
    @field:SerializedName("timestamp") val timestamp: String? = null
)
