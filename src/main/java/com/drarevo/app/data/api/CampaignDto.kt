/*
 * Holds a campaign's template, status, total, sent and failed counts, daily limit and hour window;
 * startedAt, completedAt and both reply fields may be null.
 */
package com.drarevo.app.data.api

data class CampaignDto(
    val id: String,
    val name: String,
    val templateText: String,
    val status: String,
    val totalCount: Int,
    val sentCount: Int,
    val failedCount: Int,
    val dailyLimit: Int,
    val sendFromHour: Int,
    val sendToHour: Int,
    val startedAt: String?,
    val completedAt: String?,
    val createdAt: String,
    val replyPrompt: String? = null,
    val replyWindowHours: Int? = null,
)
