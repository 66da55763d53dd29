// Stand-in: `app.flow.EventFlows`, `MutableEventFlow`, `ReadOnlyEventFlow`: kotlinx.coroutines'
// MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with its defaults mask, the mutable
// flow, and the read-only view asSharedFlow() gives, as app.locale2.CacheHolder calls them. Java names
// them, so they are classes that hand on to the real flows.
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MutableEventFlow(real: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by real

class ReadOnlyEventFlow(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow.asSharedFlow()

object EventFlows
{
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int) = MutableEventFlow(MutableSharedFlow(
        if (mask and 1 != 0) 0 else replay, if (mask and 2 != 0) 0 else extraBufferCapacity,
        if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!))
}
