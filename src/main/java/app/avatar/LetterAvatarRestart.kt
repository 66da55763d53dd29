package app.avatar

import app.util.StringResources

/** Recomposes the letter avatar with the arguments it was drawn with. */
class LetterAvatarRestart(
    private val letter: String,
    private val size: Float,
    private val isHighlighted: Boolean,
    private val changed: Int,
) : (P.p_2, Int) -> Unit {
    /**
     * As in AvatarRestart, the incoming flags are ignored and bit 0 of the saved flags is set.
     */
    override fun invoke(composer: P.p_2, ignored: Int) =
        StringResources.letterAvatar(letter, size, isHighlighted, composer, P.v_2.J(changed or 1))
}
