/*
 * Loops, asking the view model's API for the session status and writing the result into the view
 * model's state holders. Errors other than a 401 are swallowed. On a 401 with a stored token, it
 * runs NoRetry(0) through runWithCallback and keeps polling.
 */
package app.onboarding

import app.net.ApiException
import kotlinx.coroutines.delay

/** Polls the WA session status every 5 s; stops when a 401 arrives and no token is stored. */
internal class WaSessionPollCoroutine(private val viewModel: MainViewModel, private val gatewayId: String) {
    suspend fun run() {
        while (true) {
            try {
                val response = viewModel.api.getWaSessionStatus(gatewayId)
                // Any successful response clears tunnelStartingState, whether or not the session
                // is connected.
                viewModel.tunnelStartingState.value = false
                viewModel.accountPairedState.value = response.status == "CONNECTED"
                if (response.status == "CONNECTED") {
                    // This flag is only ever set to true here, so it stays true after later
                    // disconnects.
                    viewModel.tokenStore.prefs.edit().putBoolean("has_ever_paired_wa", true).apply()
                }
            } catch (e: Exception) {
                if (e is ApiException && e.code == 401) {
                    if (!viewModel.tokenStore.hasToken) {
                        viewModel.loggedInState.value = false
                        break
                    }
                    viewModel.runWithCallback(NoRetry(0))
                }
            }
            // Runs after both successes and failures, so errors are retried every 5 s rather than
            // in a tight loop.
            delay(5000L)
        }
    }
}
