/*
 * Fetches the gateway's system prompt with the stored JWT and copies the result into the owner's
 * prompt, default flag or error state. Without a JWT it does nothing. A failure is swallowed
 * unless it is a 401 for an anonymous user, which schedules GatewayRequestRetry with 0; forceRetry
 * set skips that retry.
 */
package app.onboarding

import app.net.ApiException
import com.drarevo.app.data.api.PromptResponse

class FetchPrompt(private val owner: MainViewModel, private val gatewayId: String, private val forceRetry: Boolean) {
    suspend operator fun invoke() {
        val jwt = owner.tokenStore.getJwtToken()
        if (jwt == null) {
            return
        }
        try {
            val resp: PromptResponse = owner.api.getPrompt("Bearer " + jwt, this.gatewayId)
            if (resp.error != null) {
                owner.errorMessageState.value = resp.error
            } else {
                val systemPrompt = resp.systemPrompt
                // A null systemPrompt keeps the current prompt, but promptIsDefaultState
                // is still updated.
                if (systemPrompt != null) {
                    owner.prompt.value = systemPrompt
                }
                owner.promptIsDefaultState.value = resp.isDefault
            }
        } catch (e: Exception) {
            // Any other exception leaves all state unchanged.
            if (e is ApiException.HttpError && e.code == 401 && owner.tokenStore.isAnonymous()) {
                if (this.forceRetry) {
                    return
                }
                owner.runWithCallback(GatewayRequestRetry(owner, this.gatewayId, 0))
            }
        }
    }
}
