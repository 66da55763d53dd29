package com.drarevo.app.data.api

/**
 * Only name, templateText, gatewayId and targetType are required; the nullable fields default to
 * null when omitted.
 */
data class CreateCampaignRequest(
    val name: String,
    val templateText: String,
    val gatewayId: String,
    val targetType: String,
    val phones: List<String>? = null,
    val dailyLimit: Int? = null,
    val sendFromHour: Int? = null,
    val sendToHour: Int? = null,
    val timezoneId: String? = null,
    val replyPrompt: String? = null,
    val replyWindowHours: Int? = null
)
