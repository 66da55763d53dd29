// Stand-in for androidx.concurrent's AbstractResolvableFuture statics (shrunk names): the marker for a
// null result, the updater that fills a FutureHolder once, and the wake-up of its waiters.
package app.future

import app.concurrent.FutureHolder
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object FutureSupport
{
    @JvmField
    val NULL = Any()

    @JvmField
    val valueUpdater: AtomicReferenceFieldUpdater<FutureHolder, Any> =
        AtomicReferenceFieldUpdater.newUpdater(FutureHolder::class.java, Any::class.java, "value")

    // Only wakes threads waiting on the holder; no listeners run, unlike androidx's complete.
    fun complete(holder: FutureHolder) = synchronized(holder) { (holder as Object).notifyAll() }
}
