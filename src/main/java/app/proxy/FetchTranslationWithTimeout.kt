/*
 * Runs FetchFullTranslationTask under an 8000 ms limit and turns any exception, including the
 * timeout, into a warning log. Both branches return the Int from a Log call.
 */
package app.proxy

import android.util.Log
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.local.AppDatabase
import com.drarevo.app.service.DrarevoFirebaseMessagingService
import kotlinx.coroutines.withTimeout

suspend fun FetchTranslationWithTimeout(
    service: DrarevoFirebaseMessagingService,
    token: String,
    translationItem: IncomingTranslationItem,
    database: AppDatabase,
    gatewayId: String
): Int {
    return try {
        // On expiry withTimeout throws TimeoutCancellationException, which is an Exception
        // subclass, so the catch below handles it instead of letting it propagate.
        withTimeout(8000) {
            FetchFullTranslationTask(service, token, translationItem, database, gatewayId)
        }
    } catch (e: Exception) {
        Log.w("DrarevoFCM", "Full fetch failed, truncated text kept: ${e.message}")
    }
}
