/*
 * Sends the FCM token to the API with the bearer token, then clears the stored FCM token in app
 * preferences. If the call throws, the preference stays set and the error is only logged.
 */
package app.proxy

import android.util.Log
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.RegisterFcmTokenRequest

suspend fun RegisterFcmTokenTask(app: DrarevoApp, token: String, fcmToken: String) {
    try {
        app.api().registerFcmToken("Bearer $token", RegisterFcmTokenRequest(fcmToken))
        app.appPrefs.setFcmToken(null)
    } catch (e: Exception) {
        Log.w("DrarevoFCM", "Failed to register FCM token", e)
    }
}
