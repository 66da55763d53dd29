package app.onboarding

import androidx.compose.foundation.layout.ColumnScope

/**
 * The prompt card's body: MessageCardContent with the prompt as its message. A warned prompt shows
 * as an error, so only "edit manually" stays enabled.
 */
class PromptCardContent(
    private val showWarning: Boolean,
    private val prompt: String,
    private val onEditManually: () -> Unit,
    private val isLoading: Boolean,
    private val onUseThis: () -> Unit,
) : (ColumnScope, P.p_2, Int) -> Unit {
    /**
     * MessageCardContent takes its arguments in a different order from this constructor: prompt
     * first, then showWarning.
     */
    override fun invoke(scope: ColumnScope, composer: P.p_2, changed: Int) = composer.call {
        MessageCardContent(prompt, showWarning, onEditManually, isLoading, onUseThis)
    }
}
