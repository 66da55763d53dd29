package app.ui

import Y4.D_2
import u.a0_2
import u.e_2

class AnimateToZero(
    @JvmField val state: IntSize
): suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        // Animates the value to 0 with spec parameters 400f and 0.5f; the meaning of the final
        // true is not shown.
        a0_2.c(state.animation, 0f, e_2.m(400f, 0.5f, 1), true)
    }
}
