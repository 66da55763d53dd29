package com.drarevo.app.data.api

/**
 * State of a messaging session being paired; "CONNECTED" once the pairing code was entered.
 */
data class WASessionStatus(
    val status: String,
)
