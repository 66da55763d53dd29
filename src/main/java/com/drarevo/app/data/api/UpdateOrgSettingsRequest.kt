/*
 * Carries organization-wide settings such as agent pausing, owner language and notifications;
 * every field defaults to null.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a Kotlin property leaves the wire name unchanged.
 */
data class UpdateOrgSettingsRequest(
    @SerializedName("agentsPaused") val agentsPaused: Boolean? = null,
    @SerializedName("ownerLanguage") val ownerLanguage: String? = null,
    @SerializedName("translationEnabled") val translationEnabled: Boolean? = null,
    @SerializedName("sttEnabled") val sttEnabled: Boolean? = null,
    @SerializedName("ghostMode") val ghostMode: Boolean? = null,
    @SerializedName("notificationsEnabled") val notificationsEnabled: Boolean? = null
)
