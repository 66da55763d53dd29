/*
 * Prompt reply where systemPrompt may be null, alongside an isDefault flag and an optional error
 * message.
 */
package com.drarevo.app.data.api

data class PromptResponse(
    val systemPrompt: String?,
    val isDefault: Boolean = false,
    val error: String? = null,
)
