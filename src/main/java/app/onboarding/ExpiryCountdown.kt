/*
 * Publishes a countdown of the pairing seconds left once per second, then clears the pairing code.
 */
package app.onboarding

import kotlinx.coroutines.delay

class ExpiryCountdown(
    private val startSeconds: Int,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        var timeLeft = startSeconds
        // Zero is included, so a start of 3 publishes 3, 2, 1, 0 and clears the code after four
        // seconds.
        while (timeLeft >= 0) {
            viewModel.pairingSecondsLeftState.value = timeLeft
            delay(1000L)
            timeLeft--
        }
        viewModel.pairingCodeState.value = null
    }
}
