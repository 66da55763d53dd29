package app.onboarding

import com.drarevo.app.data.api.AnonymousRequest
import kotlin.coroutines.cancellation.CancellationException

class AnonymousSignInRetry(
    private val viewModel: MainViewModel,
    private val onSuccess: () -> Unit
) {
    /**
     * Always returns Unit; success or failure shows only through the token store, login state and
     * the callback.
     */
    suspend fun run(): Any {
        try {
            val response = viewModel.api.anonymousAuth(AnonymousRequest(viewModel.tokenStore.refreshToken()))
            viewModel.tokenStore.saveAccessToken(response.accessToken)
            viewModel.tokenStore.saveRefreshToken(response.refreshToken)
            viewModel.syncPushToken()
            // Runs only after both tokens are saved and the push token is synced.
            onSuccess()
        } catch (e: Exception) {
            // A cancelled retry (its scope ended) keeps the session.
            if (e is CancellationException) throw e
            // On failure, we clear tokens and reset login state.
            viewModel.tokenStore.clear()
            // Any other failure, including a network error, logs the user out.
            viewModel.loggedInState.value = false
        }
        return Unit
    }
}
