/*
 * Carries a campaign's new values; only reply prompt and reply window hours may be null.
 */
package com.drarevo.app.data.api

data class UpdateCampaignRequest(
    val name: String, val templateText: String, val dailyLimit: Int,
    val sendFromHour: Int, val sendToHour: Int,
    val replyPrompt: String?, val replyWindowHours: Int?
)
