// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (shrunk name): completes the
// future in [holder], here with a failure (DispatchRunnable kind 8).
package app.store

import app.concurrent.FutureHolder
import app.future.FutureSupport

class CompletableResult(val holder: FutureHolder)
{
    /** A failure is kept only if the future has no result yet. */
    fun fail(cause: Throwable)
    {
        if (FutureSupport.valueUpdater.compareAndSet(holder, null, Failure(cause))) FutureSupport.complete(holder)
    }

    class Failure(val cause: Throwable)
}
