/*
 * Retries a push token that was saved as pending, sending it under a Bearer header. The stored
 * pending token is cleared only after the request succeeds, so any failure keeps it for a later
 * attempt.
 */
package app.onboarding

import android.util.Log
import com.drarevo.app.data.api.RegisterFcmTokenRequest


internal class PendingFcmRegistration(
    private val viewModel: MainViewModel,
    private val accessToken: String,
    private val fcmToken: String,
) {
    suspend fun run() {
        try {
            viewModel.api.registerFcmToken(
                token = "Bearer $accessToken",
                body = RegisterFcmTokenRequest(token = fcmToken),
            )
            viewModel.tokenStore.setPendingFcmToken(null)
        } catch (e: Exception) {
            // A 401 while an access token is still stored defers to syncPushToken; other errors
            // are only logged.
            if (e is app.net.ApiException && e.code == 401 && viewModel.tokenStore.hasAccessToken) {
                viewModel.runWithCallback { viewModel.syncPushToken() }
            } else {
                Log.w("DrarevoFCM", "Pending FCM token registration failed: ${e.message}")
            }
        }
    }
}
