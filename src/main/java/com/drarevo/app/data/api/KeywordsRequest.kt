package com.drarevo.app.data.api

/**
 * Serialized by property name, since no SerializedName annotations map the keys.
 */
data class KeywordsRequest(
    val keywords: List<String>,
    val monitoringEnabled: Boolean
)
