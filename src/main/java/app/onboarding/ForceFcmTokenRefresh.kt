/*
 * Re-sends the FCM token to the server with the given access token and always clears the owner's
 * fcmTokenSending flag afterward. An anonymous user's 401 marks the token as unsent and runs
 * AuthRetryAction with 5; other failures are only logged.
 */
package app.onboarding

import android.util.Log
import app.net.ApiException
import com.drarevo.app.data.api.RegisterFcmTokenRequest

class ForceFcmTokenRefresh(private val owner: MainViewModel, private val accessToken: String, private val fcmToken: String?) {
    suspend operator fun invoke() {
        try {
            owner.api.registerFcmToken("Bearer " + this.accessToken, RegisterFcmTokenRequest(this.fcmToken!!))
            // Only the first 8 characters reach the log.
            Log.d("DrarevoFCM", "Force-refreshed FCM token: [" + this.fcmToken!!.take(8) + "...]")
        } catch (e: Exception) {
            if (e is ApiException.HttpError && e.code == 401 && owner.tokenStore.isAnonymous()) {
                owner.fcmTokenSent = false
                owner.runWithCallback(AuthRetryAction(owner, 5))
            } else {
                Log.w("DrarevoFCM", "Force-refresh FCM token registration failed: " + e.message)
            }
        } finally {
            owner.fcmTokenSending = false
        }
    }
}
