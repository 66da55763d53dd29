/*
 * One function class serves several Compose call sites, and kind picks the behaviour. Kind 0 and
 * the default branch emit lazy-list items from a list held in state, while kinds 1 to 4 write the
 * argument into state and update linkedState. Both states are untyped and are cast per kind, so
 * each caller must pair a kind with states whose values have the matching types.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.drarevo.app.data.api.Gateway

class ChatListBuilder(
    state: MutableState<*>,
    linkedState: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {
    private val state: MutableState<*> = state
    private val linkedState: MutableState<*> = linkedState

    override fun invoke(arg: Any?) {
        val linkedState = linkedState as MutableState<Any?>
        val state = state as MutableState<Any?>
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val messages = state.value as List<ChatMessage>
                scope.items(messages) { message ->
                    ChatBubble(message = message)
                }
                // While sending, show a pending reply after the user's last message
                if (linkedState.value as Boolean) {
                    val last = (state.value as List<ChatMessage>).lastOrNull()
                    if (last?.role == "user") {
                        scope.item {
                            TypingIndicator()
                        }
                    }
                }
            }
            1 -> {
                val enabled = arg as Boolean
                state.value = enabled
                // Turning the flag off also empties the text in linkedState, while turning it on
                // leaves that text as it is. Kind 3 behaves the same way.
                if (!enabled) {
                    linkedState.value = ""
                }
            }
            2 -> {
                val text = arg as String
                // Storing any text also sets linkedState to true, and kind 4 behaves the same way.
                state.value = text
                linkedState.value = true
            }
            3 -> {
                val enabled = arg as Boolean
                state.value = enabled
                if (!enabled) {
                    linkedState.value = ""
                }
            }
            4 -> {
                val text = arg as String
                state.value = text
                linkedState.value = true
            }
            else -> {
                val scope = arg as LazyListScope
                val gateways = state.value as List<Gateway>
                // Keying by gateway id lets each row keep its item state when gateways are
                // reordered or inserted. Ids must be unique within the list, or Compose throws.
                scope.items(gateways, key = { it.id }) { gateway ->
                    GatewayItem(gateway = gateway, selection = linkedState)
                }
            }
        }
    }
}
