/*
 * Sends the device's push token to the API under a Bearer header. A 401 while an access token is
 * still stored hands the retry to the view model's syncPushToken; any other failure is only
 * logged.
 */
package app.onboarding

import android.util.Log
import com.drarevo.app.data.api.RegisterFcmTokenRequest


internal class FcmTokenRegistration(
    private val viewModel: MainViewModel,
    private val accessToken: String,
    private val fcmToken: String?,
) {
    suspend fun run() {
        try {
            // A null fcmToken throws at the !! before any request is made, and since it is not an
            // ApiException it goes to the logging branch.
            viewModel.api.registerFcmToken(
                token = "Bearer $accessToken",
                body = RegisterFcmTokenRequest(token = fcmToken!!),
            )
        } catch (e: Exception) {
            if (e is app.net.ApiException && e.code == 401 && viewModel.tokenStore.hasAccessToken) {
                // Access token rejected — retry through the view model.
                viewModel.runWithCallback { viewModel.syncPushToken() }
            } else {
                Log.w("DrarevoFCM", "FCM token registration failed: ${e.message}")
            }
        }
    }
}
