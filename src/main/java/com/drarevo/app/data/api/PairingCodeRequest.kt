package com.drarevo.app.data.api

import q4.b_2

/**
 * Body carrying the phone number that a pairing code is requested for.
 */
data class PairingCodeRequest(
    @b_2("phoneNumber") val phoneNumber: String,
)
