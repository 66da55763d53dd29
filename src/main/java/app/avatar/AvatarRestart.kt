package app.avatar

import app.util.StringResources

/** Recomposes the avatar with the arguments it was drawn with. */
class AvatarRestart(
    private val imageUrl: String?,
    private val name: String?,
    private val size: Float,
    private val isHighlighted: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (P.p_2, Int) -> Unit {
    /**
     * The composer's own flags are ignored. The saved changed flags, with bit 0 forced on, are
     * passed through P.v_2.J.
     */
    override fun invoke(composer: P.p_2, ignored: Int) =
        StringResources.avatar(imageUrl, name, size, isHighlighted, composer, P.v_2.J(changed or 1), defaults)
}
