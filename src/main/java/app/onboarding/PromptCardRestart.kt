package app.onboarding

import app.util.StringResources

/** Recomposes the prompt card with the arguments it was drawn with. */
class PromptCardRestart(
    private val prompt: String,
    private val onEditManually: () -> Unit,
    private val onUseThis: () -> Unit,
    private val isLoading: Boolean,
    private val changed: Int,
) : (P.p_2, Int) -> Unit {
    /**
     * Restarts promptCard with the captured arguments, setting the low bit of changed; the
     * incoming flags are ignored.
     */
    override fun invoke(composer: P.p_2, ignored: Int) =
        StringResources.promptCard(prompt, onEditManually, onUseThis, isLoading, composer, P.v_2.J(changed or 1))
}
