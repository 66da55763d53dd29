/*
 * Reads the org settings with the stored JWT and copies agentsPaused into the owner's state; with
 * no JWT, or on any failure, the state keeps its value.
 */
package app.onboarding

import com.drarevo.app.data.api.OrgSettings

class LoadOrgSettings(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        val jwt = owner.tokenStore.getJwtToken()
        if (jwt == null) {
            return
        }
        val agentsPaused = owner.agentsPausedState
        try {
            val resp: OrgSettings = owner.api.getOrgSettings("Bearer " + jwt)
            agentsPaused.value = resp.agentsPaused
        } catch (e: Exception) {
            // keep the current value
        }
    }
}
