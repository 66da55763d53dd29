package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util.StringResources

/** One message of the onboarding chat: StringResources.messageBubble. */
@Composable
fun ChatBubble(message: ChatMessage) = StringResources.messageBubble(message, runtime.Composer.of(currentComposer), 0)

/** The pending-reply bubble of the onboarding chat: StringResources.typingBubble. */
@Composable
fun TypingIndicator() = StringResources.typingBubble(0, runtime.Composer.of(currentComposer))
