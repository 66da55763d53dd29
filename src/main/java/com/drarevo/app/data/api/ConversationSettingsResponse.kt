/*
 * Carries a conversation's id with its language, AI mode and AI activity flag, each of which may
 * be null.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class ConversationSettingsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("language") val language: String?,
    @SerializedName("aiMode") val aiMode: String?,
    @SerializedName("isAiActive") val isAiActive: Boolean?
)
