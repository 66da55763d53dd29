package app.chat2

import runtime.MutableValueState
import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.text.isBlank

/**
 * IME action handler that sends the typed message when the user presses Done.
 * Blank messages are ignored.
 */
class SendOnDoneAction(
    val viewModel: ReplySender,
    val gatewayId: String,
    val phone: String,
    val conversationId: String,
    val notificationId: Int,
    val onSent: () -> Unit,
    val messageState: MutableValueState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        // Whitespace-only or empty text returns early, so neither send nor onSent runs.
        if (messageState.value.isBlank()) return
        // The current state value is sent unchanged, including leading or trailing spaces;
        // clearing the field is up to the view model or onSent.
        viewModel.send(
            gatewayId,
            phone,
            conversationId,
            messageState.value,
            notificationId,
        )
        onSent()
    }
}
