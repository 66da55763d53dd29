/*
 * Fetches organization settings with a Bearer token, turning any exception into a null result.
 */
package app.screens

import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.OrgSettings

class OrgSettingsFetcher(
    private val app: DrarevoApp,
    private val token: String,
) {
    suspend fun invoke(): OrgSettings? = try {
        app.api.getOrgSettings("Bearer $token")
    } catch (e: Exception) {
        null
    }
}
