package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.ChatMessage

/**
 * Text inside a chat bubble (kind 0: the message, coloured for the bubble's role) or an avatar
 * circle (kind 1: the centred letter).
 */
class ChatTextContent private constructor(
    private val kind: Int,
    private val message: ChatMessage?,
    private val letter: String?,
    private val flag: Boolean,
) : (P.p_2, Int) -> Unit {

    /**
     * Kind 0. flag is true for assistant messages, which take onSurfaceVariant text instead of
     * onPrimary.
     */
    constructor(message: ChatMessage, isAssistant: Boolean) : this(0, message, null, isAssistant)

    /**
     * Every kind other than 0 draws the letter, so kind 1 is a convention rather than a check.
     */
    constructor(kind: Int, letter: String, isHighlighted: Boolean) : this(kind, null, letter, isHighlighted)

    override fun invoke(composer: P.p_2, changed: Int) = composer.call {
        if (kind == 0) {
            val colors = MaterialTheme.colorScheme
            // message is non-null only when built with the message constructor.
            Text(
                text = message!!.content,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (flag) colors.onSurfaceVariant else colors.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(letter!!, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
