/*
 * Transcription result carrying text or an error, each defaulting to null.
 */
package com.drarevo.app.data.api

data class OnboardingTranscribeResponse(val text: String? = null, val error: String? = null)
