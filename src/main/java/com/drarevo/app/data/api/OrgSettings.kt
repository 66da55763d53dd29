package com.drarevo.app.data.api

import q4.b_2

/**
 * Defaults apply to fields absent from the payload; ownerLanguage defaults to "ru", translation
 * and speech-to-text default on.
 */
data class OrgSettings(
    @b_2("agentsPaused") val agentsPaused: Boolean = false,
    @b_2("ownerLanguage") val ownerLanguage: String? = "ru",
    @b_2("translationEnabled") val translationEnabled: Boolean = true,
    @b_2("sttEnabled") val sttEnabled: Boolean = true,
    @b_2("ghostMode") val ghostMode: Boolean = false,
    @b_2("orgName") val orgName: String? = null,
    @b_2("plan") val plan: String? = null,
    @b_2("email") val email: String? = null,
)
