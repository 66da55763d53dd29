package com.drarevo.app.data.api

import q4.b_2

/**
 * Wraps the Google ID token for the mobile sign-in call, sent under the key "idToken".
 */
data class GoogleMobileAuthRequest(
    @b_2("idToken") val idToken: String,
)
