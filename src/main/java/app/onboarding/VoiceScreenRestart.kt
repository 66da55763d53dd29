package app.onboarding

import app.util.StringResources

/** Recomposes the voice prompt screen with the arguments it was drawn with. */
class VoiceScreenRestart(
    private val viewModel: VoiceViewModel,
    private val gatewayId: String,
    private val onPromptGenerated: (String) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
) : (P.p_2, Int) -> Unit {
    override fun invoke(composer: P.p_2, ignored: Int) =
        StringResources.voicePromptScreen(viewModel, gatewayId, onPromptGenerated, onBack, composer, P.v_2.J(changed or 1))
}
