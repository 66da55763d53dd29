/*
 * A suspending job that animates a lazy list to its newest chat message.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LastItemScrollJob(
    listState: LazyListState,
    messages: State<List<ChatMessage>>
) : suspend (CoroutineScope) -> Unit {
    private val listState: LazyListState = listState
    private val messages: State<List<ChatMessage>> = messages

    override suspend fun invoke(scope: CoroutineScope) {
        val messages: State<List<ChatMessage>> = messages
        // An empty list is skipped because size - 1 would be -1. With 3 messages the target index
        // is 2.
        if (messages.value.isNotEmpty()) {
            listState.animateScrollToItem(index = messages.value.size - 1)
        }
    }
}
