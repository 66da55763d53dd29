/*
 * One onboarding chat turn: reply, completion flag, session id and an optional generated prompt.
 */
package com.drarevo.app.data.api

data class OnboardingChatResponse(
    val reply: String,
    val isComplete: Boolean,
    val sessionId: String,
    val generatedPrompt: String? = null,
)
