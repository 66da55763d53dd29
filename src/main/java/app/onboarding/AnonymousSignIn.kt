/*
 * Signs the user in anonymously by sending the stored refresh token to the anonymous auth endpoint
 * and saving the returned token pair. It then marks the session as anonymous and logged in, syncs
 * the push token, refreshes settings and loads gateways. A failure anywhere in that sequence sets
 * the error message, and the busy flag is cleared either way.
 */
package app.onboarding

import com.drarevo.app.R
import com.drarevo.app.data.api.AnonymousRequest
import kotlinx.coroutines.CoroutineScope

class AnonymousSignIn(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine block by the welcome screen's start action. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val errorEmitter = viewModel.errorMessageState
        val store = viewModel.tokenStore
        val starter = viewModel.busyState
        starter.value = true
        errorEmitter.value = null
        
        try {
            val response = viewModel.api.anonymousAuth(AnonymousRequest(store.refreshToken()))
            store.saveAccessToken(response.accessToken)
            store.saveRefreshToken(response.refreshToken)
            store.prefs.edit().putBoolean("is_anonymous", true).apply()
            viewModel.loggedInState.value = true
            viewModel.syncPushToken()
            viewModel.refreshSettings()
            MainViewModel.loadGateways(viewModel)
        } catch (e: Exception) {
            // When the exception has no message, the login_error string is shown instead.
            errorEmitter.value = e.message ?: viewModel.app.getString(R.string.login_error)
        } finally {
            starter.value = false
        }
    }
}
