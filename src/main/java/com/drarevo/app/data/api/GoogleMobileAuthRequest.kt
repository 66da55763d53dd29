/*
 * Carries a Google ID token, which Gson writes under the key "idToken".
 */
package com.drarevo.app.data.api

import com.google.gson.annotations.SerializedName

data class GoogleMobileAuthRequest(
    @SerializedName("idToken") val idToken: String,
)
