package app.onboarding

import app.util.StringResources

/** Recomposes a chat bubble (kind 0, the only one built) with its message. */
class MessageBubbleRestart(
    private val changed: Int,
    private val kind: Int,
    private val message: ChatMessage,
) : (P.p_2, Int) -> Unit {
    /**
     * Sets the low bit of changed on each restart; the incoming flags are ignored.
     */
    override fun invoke(composer: P.p_2, ignored: Int) =
        StringResources.messageBubble(message, composer, P.v_2.J(changed or 1))
}
