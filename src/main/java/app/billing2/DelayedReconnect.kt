/*
 * Waits two seconds in the calling coroutine, then calls manager.connect, and cancelling during
 * the delay skips the connect.
 */
package app.billing2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReconnect(
    @JvmField val manager: BillingManager
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        manager.connect()
    }
}
