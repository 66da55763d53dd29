// Stand-in for a serial executor's "schedule next" step (made-up name; DispatchRunnable kind 4).
package app.util

fun interface Releaser
{
    fun release()
}
