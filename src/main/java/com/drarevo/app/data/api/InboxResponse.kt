package com.drarevo.app.data.api

import q4.b_2

/**
 * primaryGatewayId may be null, while items is always present.
 */
data class InboxResponse(
    @b_2("primaryGatewayId") val primaryGatewayId: String?,
    val items: List<ConversationDto>,
)
