// Stand-in: `app.billing.BillingConnection`, Play Billing's internal runAsync: runs a task on the
// client's executor and, if it has not finished within the timeout, cancels it and runs onTimeout.
// Null means the task could not be scheduled (the connection was ended).
package app.billing

import android.os.Handler
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

object BillingConnection
{
    fun runAsync(task: Callable<*>, timeoutMillis: Long, onTimeout: Runnable, handler: Handler, executor: ExecutorService?): Future<*>?
    {
        val future = try { executor?.submit(task) } catch (e: RejectedExecutionException) { null } ?: return null
        handler.postDelayed({ if (!future.isDone) { future.cancel(true); onTimeout.run() } }, timeoutMillis)
        return future
    }
}
