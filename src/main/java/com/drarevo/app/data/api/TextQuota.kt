/*
 * Counts used and total characters as Longs that Gson maps from matching JSON keys; both
 * constructor defaults are zero.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class TextQuota(
    @SerializedName("usedChars")  val usedChars:  Long = 0,
    @SerializedName("totalChars") val totalChars: Long = 0,
)
