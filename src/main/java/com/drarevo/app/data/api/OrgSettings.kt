/*
 * Carries organization-wide settings as JSON via Gson, and SerializedName pins each key so
 * renaming a property keeps the wire format.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-argument constructor, so absent JSON keys keep
 * these values.
 */
data class OrgSettings(
    @SerializedName("agentsPaused") val agentsPaused: Boolean = false,
    @SerializedName("ownerLanguage") val ownerLanguage: String? = "ru",
    @SerializedName("translationEnabled") val translationEnabled: Boolean = true,
    @SerializedName("sttEnabled") val sttEnabled: Boolean = true,
    @SerializedName("ghostMode") val ghostMode: Boolean = false,
    @SerializedName("orgName") val orgName: String? = null,
    @SerializedName("plan") val plan: String? = null,
    @SerializedName("email") val email: String? = null,
)
