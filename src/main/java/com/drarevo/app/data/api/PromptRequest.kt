/*
 * Request body carrying a system prompt string.
 */
package com.drarevo.app.data.api

data class PromptRequest(val systemPrompt: String)
