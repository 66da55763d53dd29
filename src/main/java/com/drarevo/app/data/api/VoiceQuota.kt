package com.drarevo.app.data.api

import q4.b_2

/**
 * Voice counterpart of TextQuota, counted in seconds. The zero defaults allow building the class
 * without arguments.
 */
data class VoiceQuota(
    @b_2("usedSeconds")  val usedSeconds:  Long = 0,
    @b_2("totalSeconds") val totalSeconds: Long = 0,
)
