// Stand-in for androidx.credentials' CredentialManagerCallback as its controllers call it (made-up
// names): the receiver of a result or an event (DispatchRunnable kinds 11-16).
package app.flow

interface SinkAdapter
{
    fun emit(value: Any?)

    fun emitEvent(event: Event)
}

abstract class Event
