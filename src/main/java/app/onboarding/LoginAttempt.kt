/*
 * Logs in with email and password, saves both tokens, marks the session as not anonymous and sets
 * loggedIn, then syncs the push token, refreshes settings and loads gateways. Any failure shows
 * its message, or the localized login-failed text when it has none.
 */
package app.onboarding

import com.drarevo.app.R
import com.drarevo.app.data.api.LoginRequest
import com.drarevo.app.data.api.LoginResponse

class LoginAttempt(private val owner: MainViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        // The busy flag is always cleared in finally.
        owner.busyState.value = true
        owner.errorMessageState.value = null
        try {
            val response: LoginResponse = owner.api.login(LoginRequest(this.email, this.password))
            // Tokens are stored before the follow-up calls below run.
            owner.tokenStore.saveAccessToken(response.accessToken)
            owner.tokenStore.saveRefreshToken(response.refreshToken)
            owner.tokenStore.prefs.edit().putBoolean("is_anonymous", false).apply()
            owner.loggedInState.value = true
            owner.syncPushToken()
            owner.refreshSettings()
            owner.loadGateways()
        } catch (e: Exception) {
            var msg = e.message
            if (msg == null) {
                msg = owner.app.getString(R.string.error_login_failed)
            }
            owner.errorMessageState.value = msg
        } finally {
            owner.busyState.value = false
        }
    }
}
