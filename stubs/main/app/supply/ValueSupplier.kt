// Stand-in for the value source of a future's callback (made-up name; DispatchRunnable kind 10).
package app.supply

fun interface ValueSupplier<T>
{
    fun get(): T
}
