/*
 * Pairs a conversation list with a nullable primary gateway id.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class InboxResponse(
    @SerializedName("primaryGatewayId") val primaryGatewayId: String?,
    val items: List<ConversationDto>,
)
