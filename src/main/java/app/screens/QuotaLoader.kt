/*
 * Loads organization settings and the lite quota concurrently into Compose state, showing a toast
 * when the settings cannot be fetched.
 */
package app.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.drarevo.app.R
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.LiteQuotaResponse
import com.drarevo.app.data.api.OrgSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class QuotaLoader(
    private val context: Context,
    private val app: DrarevoApp,
    private val token: String,
    private val settingsState: MutableState<OrgSettings?>,
    private val savedState: MutableState<OrgSettings?>,
    private val quotaState: MutableState<LiteQuotaResponse?>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Both requests run in parallel.
        val settingsDeferred = scope.async { OrgSettingsFetcher(app, token).invoke() }
        val quotaDeferred = scope.async { LiteQuotaFetcher(app, token).invoke() }
        // Settings are awaited first, so the toast can appear while the quota request is still
        // running.
        val settings = settingsDeferred.await()
        if (settings != null) {
            settingsState.value = settings
            // Both states receive the same object, so they start equal after a successful load.
            savedState.value = settings
        } else {
            Toast.makeText(context, context.getString(R.string.loginFailed), Toast.LENGTH_SHORT).show()
        }
        // The result is stored even when null, which replaces any earlier quota value.
        quotaState.value = quotaDeferred.await()
    }
}
