package app.billing2

import kotlinx.coroutines.CoroutineScope
import Y4.N_2

class DelayedReconnect(
    @JvmField val manager: BillingManager
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits two seconds before reconnecting, so failures cannot cause a tight retry loop.
        N_2.a(2000L)
        manager.connect()
    }
}
