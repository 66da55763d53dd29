/*
 * Exchanges a Google ID token for access and refresh tokens and stores them. It then marks the
 * user as non-anonymous and logged in, and syncs the push token, settings and gateways. busyState
 * is cleared in finally whatever happens, and any exception becomes errorMessageState, with a
 * localized fallback when it has no message.
 */
package app.onboarding

import com.drarevo.app.R
import com.drarevo.app.data.api.GoogleMobileAuthRequest


internal class GoogleSignInJob(
    private val viewModel: MainViewModel,
    private val idToken: String,
) {
    suspend fun run() {
        viewModel.busyState.value = true
        viewModel.errorMessageState.value = null
        try {
            val authRequest = GoogleMobileAuthRequest(idToken = idToken)
            val response = viewModel.api.googleMobileAuth(authRequest)
            viewModel.tokenStore.setAccessToken(response.accessToken)
            viewModel.tokenStore.setRefreshToken(response.refreshToken)
            viewModel.tokenStore.prefs.edit().putBoolean("is_anonymous", false).apply()
            // A failure in any step after this line still leaves loggedInState true while the
            // error is shown.
            viewModel.loggedInState.value = true
            viewModel.syncPushToken()
            viewModel.refreshSettings()
            loadGateways(viewModel)
        } catch (e: Exception) {
            viewModel.errorMessageState.value = e.message ?: viewModel.app.getString(R.string.error_unknown)
        } finally {
            viewModel.busyState.value = false
        }
    }
}
