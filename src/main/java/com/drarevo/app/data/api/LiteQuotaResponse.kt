/*
 * Carries a premium flag, plan details and separate voice and text quotas read from JSON through
 * Gson.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so voice and text start as fresh VoiceQuota() and TextQuota()
 * objects.
 */
data class LiteQuotaResponse(
    @field:SerializedName("isPremium") val isPremium: Boolean = false,
    @field:SerializedName("plan") val plan: String? = null,
    @field:SerializedName("subscriptionEndDate") val subscriptionEndDate: String? = null,
    @field:SerializedName("voice") val voice: VoiceQuota = VoiceQuota(),
    @field:SerializedName("text") val text: TextQuota = TextQuota()
)
