package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

/**
 * Voice counterpart of TextQuota, counted in seconds. The zero defaults allow building the class
 * without arguments.
 */
data class VoiceQuota(
    @SerializedName("usedSeconds")  val usedSeconds:  Long = 0,
    @SerializedName("totalSeconds") val totalSeconds: Long = 0,
)
