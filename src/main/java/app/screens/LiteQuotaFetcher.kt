/*
 * Fetches the lite quota, sending the token as a Bearer authorization value, and returns null on
 * any exception.
 */
package app.screens

import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.LiteQuotaResponse

class LiteQuotaFetcher(
    private val app: DrarevoApp,
    private val token: String,
) {
    suspend fun invoke(): LiteQuotaResponse? = try {
        app.api.getLiteQuota("Bearer $token")
    } catch (e: Exception) {
        null
    }
}
