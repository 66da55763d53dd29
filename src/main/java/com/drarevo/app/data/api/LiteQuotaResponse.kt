package com.drarevo.app.data.api

import json.JsonFieldName

/**
 * Defaults let a response missing any key deserialize as non-premium with empty voice and text
 * quotas, rather than failing.
 */
data class LiteQuotaResponse(
    @field:JsonFieldName("isPremium") val isPremium: Boolean = false,
    @field:JsonFieldName("plan") val plan: String? = null,
    @field:JsonFieldName("subscriptionEndDate") val subscriptionEndDate: String? = null,
    @field:JsonFieldName("voice") val voice: VoiceQuota = VoiceQuota(),
    @field:JsonFieldName("text") val text: TextQuota = TextQuota()
)
