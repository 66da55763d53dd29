// Stand-in for the result slot of androidx.concurrent's AbstractResolvableFuture (shrunk name): filled
// once, through FutureSupport.valueUpdater (DispatchRunnable kind 8).
package app.concurrent

class FutureHolder
{
    @Volatile
    @JvmField
    var value: Any? = null
}
