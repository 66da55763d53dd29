/*
 * Suspends while driving state.animation toward 0f, using a spec built from 400f, 0.5f and 1.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import u.a0_2
import u.e_2

class AnimateToZero(
    @JvmField val state: IntSize
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a0_2.c(state.animation, 0f, e_2.m(400f, 0.5f, 1), true)
    }
}
