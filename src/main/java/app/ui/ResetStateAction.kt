/*
 * Resets an IntSize by passing first and last to scrollPosition.g. It then nulls scrollPosition.d,
 * empties the item cache, sets the cache status to e_2.b, and calls j on node if it exists.
 */
package app.ui

import B.e_2
import w.q0_2

class ResetStateAction(
    @JvmField val state: IntSize,
    @JvmField val first: Int,
    @JvmField val last: Int
): suspend (q0_2) -> Unit {
    override suspend fun invoke(scope: q0_2) {
        state.scrollPosition.g(first, last)
        state.scrollPosition.d = null
        state.itemCache.entries.clear()
        state.itemCache.status = e_2.b
        state.node?.j()
    }
}
