/*
 * Starts device pairing. It sets the connecting state, clears any earlier pairing error and
 * requests a pairing URL from the API, sending the stored token as a Bearer header. It then opens
 * that URL in a Custom Tab. A failure becomes an error string, and the connecting flag is reset on
 * every exit path.
 */
package app.ui.vpn

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import com.drarevo.app.DrarevoApp
import kotlin.coroutines.cancellation.CancellationException

internal class PairCoroutine(
    private val app: DrarevoApp,
    private val context: Context,
    private val connecting: MutableState<Boolean>,
    private val pairError: MutableState<String?>
) {

    suspend fun run() {
        connecting.value = true
        pairError.value = null
        try {
            // With no stored token the function returns early without setting an error, and the
            // finally block still resets connecting.
            val token = app.appPrefs.token() ?: return
            val resp = app.api().litePairInit("Bearer $token")
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
                .launchUrl(context, Uri.parse(resp.pairUrl))
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // shown as an error.
            if (e is CancellationException) throw e
            // Any other failure in the request or launch is shown as text with the exception message,
            // which may be null.
            pairError.value = "Ошибка: ${e.message}"
        } finally {
            connecting.value = false
        }
    }
}
