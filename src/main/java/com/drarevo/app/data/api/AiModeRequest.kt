package com.drarevo.app.data.api

/**
 * Body of PATCH conversations/{id}/ai-mode, in the values ConversationDto.aiMode takes.
 */
data class AiModeRequest(
    val aiMode: String,
)
