/*
 * Carries per-conversation settings for language, AI mode and translation; every field is optional
 * and defaults to null.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a Kotlin property leaves the wire name unchanged.
 */
data class UpdateConversationSettingsRequest(
    @SerializedName("language") val language: String? = null,
    @SerializedName("aiMode") val aiMode: String? = null,
    @SerializedName("isAiActive") val isAiActive: Boolean? = null,
    @SerializedName("isAutoTranslate") val isAutoTranslate: Boolean? = null,
    @SerializedName("outgoingTranslationEnabled") val outgoingTranslationEnabled: Boolean? = null,
    @SerializedName("incomingSttEnabled") val incomingSttEnabled: Boolean? = null
)
