package com.drarevo.app.data.api

import q4.b_2

/**
 * The zero defaults allow building the class without arguments.
 */
data class TextQuota(
    @b_2("usedChars")  val usedChars:  Long = 0,
    @b_2("totalChars") val totalChars: Long = 0,
)
