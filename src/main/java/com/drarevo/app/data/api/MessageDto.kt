/*
 * Holds one chat message as Gson reads it from JSON: its direction, original and translated text,
 * source language, speech-to-text result, optional media details, delivery status, sender,
 * reactions and a client message id.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class MessageDto(
    val id: String,
    @field:SerializedName("conversationId") val conversationId: String? = null,
    val direction: String,
    val text: String?,
    val textTranslated: String?,
    val sourceLang: String?,
    val sttText: String?,
    val mediaType: String?,
    val status: String?,
    val timestamp: String?,
    val senderName: String?,
    val reactions: Map<String, List<String>>? = null,
    val mediaUrl: String? = null,
    val mediaSize: Int? = null,
    val fileName: String? = null,
    @field:SerializedName("clientMsgId") val clientMsgId: String? = null,
    val mediaDuration: Int? = null,
)
