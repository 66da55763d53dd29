/*
 * Holds three texts from one translation: speech-to-text, translated and original.
 */
package com.drarevo.app.data.api

data class TranslationFullResponse(val sttText: String, val translatedText: String, val originalText: String)
