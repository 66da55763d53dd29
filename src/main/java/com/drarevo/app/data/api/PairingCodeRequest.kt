/*
 * Request body holding the phone number for a pairing code, with its JSON key fixed by
 * SerializedName.
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class PairingCodeRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
)
