package app.onboarding

/**
 * Sends one chat message of the onboarding session (POST onboarding/chat) and appends the
 * assistant's reply; the session id and a generated prompt are kept for the next turn.
 */
class SendMessageTask(
    private val vm: VoiceViewModel,
    private val gatewayId: String,
    private val text: String,
) {
    suspend fun run() {
        // This is captured before the request. A reset changes activeRequestId, so every later
        // write checks it.
        val requestId = vm.activeRequestId
        vm.setCurrentGatewayId(gatewayId)
        vm._sending.value = true
        try {
            val body = buildMap {
                put("message", text)
                // Until a reply supplies a session id, the request goes without one.
                vm.sessionId?.let { put("sessionId", it) }
            }
            val resp = vm.api.onboardingChat(vm.authHeader(), body)
            // A reply to a session that was reset meanwhile is dropped.
            if (requestId != vm.activeRequestId) return
            vm.sessionId = resp.sessionId
            vm._messages.value = vm._messages.value + ChatMessage(role = "assistant", content = resp.reply)
            // A null generatedPrompt keeps the earlier prompt.
            if (resp.generatedPrompt != null) vm._generatedPrompt.value = resp.generatedPrompt
        } catch (e: Exception) {
            if (requestId == vm.activeRequestId) vm.errorState.value = "Failed to send message: ${e.message}"
        } finally {
            // A stale request leaves the sending flag to the newer one.
            if (requestId == vm.activeRequestId) vm._sending.value = false
        }
    }
}
