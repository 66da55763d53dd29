// Stand-in for an androidx.credentials controller (made-up name): holds the callback its results go to
// (DispatchRunnable kinds 14-16).
package app.sinks

interface SinkProvider
{
    fun adapter(): Any?
}
