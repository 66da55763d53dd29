package com.drarevo.app.data.api

/**
 * Has no default and no SerializedName, so the key must match pairUrl exactly.
 */
data class LitePairInitResponse(val pairUrl: String)
