package app.onboarding

import app.util.StringResources

/** Recomposes an argument-less indicator: kind 2 the typing bubble, kind 3 the recording dots. */
class IndicatorRestart(
    private val changed: Int,
    private val kind: Int,
) : (P.p_2, Int) -> Unit {
    override fun invoke(composer: P.p_2, ignored: Int) {
        // changed gets its lowest bit set before it is passed on; every kind but 2 draws the
        // recording indicator.
        if (kind == 2) StringResources.typingBubble(P.v_2.J(changed or 1), composer)
        else StringResources.recordingIndicator(P.v_2.J(changed or 1), composer)
    }
}
