package app.onboarding

import com.drarevo.app.data.api.UpdateOrgSettingsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The agents-paused switch (ActionDispatcher kind 0): saves the opposite of the shown value through
 * PATCH settings/org and shows what the server answered, with settingsSavingState set meanwhile.
 * Without a token or on failure the value stays.
 */
fun SettingToggleJob(owner: MainViewModel): suspend CoroutineScope.() -> Unit = {
    val jwt = owner.tokenStore.getJwtToken()
    if (jwt != null) {
        owner.settingsSavingState.value = true
        try {
            // This sends the opposite of the value shown, not of the server's value. The switch
            // then shows whatever resp.agentsPaused says.
            val resp = owner.api.updateOrgSettings("Bearer $jwt", UpdateOrgSettingsRequest(agentsPaused = !owner.agentsPausedState.value))
            owner.agentsPausedState.value = resp.agentsPaused
        } catch (e: Exception) {
            // keep the current value
        } finally {
            // Cleared in finally, so neither a failure nor a cancellation leaves the switch
            // disabled.
            owner.settingsSavingState.value = false
        }
    }
}
