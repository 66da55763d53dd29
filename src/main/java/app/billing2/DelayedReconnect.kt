package app.billing2

import Y4.D_2
import Y4.N_2

class DelayedReconnect(
    @JvmField val manager: BillingManager
): suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        // Waits two seconds before reconnecting, so failures cannot cause a tight retry loop.
        N_2.a(2000L)
        manager.connect()
    }
}
