package app.chat2

import com.drarevo.app.data.api.LiteReplyRequest
import androidx.core.app.NotificationManagerCompat

/**
 * Sends a quick reply through the API, marks it as sent and cancels the
 * notification unless [notificationId] is -1. Failures are reported through the error state.
 */
suspend fun sendLiteReplyAction(
    viewModel: ReplySender,
    gatewayId: String,
    phone: String,
    conversationId: String,
    message: String,
    notificationId: Int,
) {
    // A null token stops before any network call and reports a session message instead.
    val rawToken = viewModel.app.appPrefs.token()
    if (rawToken == null) {
        viewModel.errorState.updateState(null, "Session expired. Open the app and try again.")
        return
    }
    // Any exception from the call lands in the catch, so sentState and the notification stay
    // untouched on failure.
    try {
        val response = viewModel.app.api().liteReply(
            "Bearer $rawToken",
            LiteReplyRequest(
                gatewayId,
                phone,
                conversationId,
                message,
            ),
        )
        // The call answers a refused reply with its status, not an exception.
        check(response.isSuccessful) { "HTTP ${response.code()}" }
        viewModel.sentState.setValue(true)
        // -1 means no notification to cancel; any other id is cancelled with a null tag only after
        // a successful send.
        if (notificationId != -1) {
            NotificationManagerCompat.from(viewModel.app).cancel(null, notificationId)
        }
    } catch (e: Exception) {
        viewModel.errorState.updateState(null, "Send failed. Try again.")
    }
}
