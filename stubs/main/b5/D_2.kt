// Stand-in: `b5.D_2`, kotlinx.coroutines' StateFlowKt; c is MutableStateFlow(value), returned as the
// StateFlowImpl under the member names the shrunk files call (see b5.StateFlowImpl).
package b5

object D_2
{
    fun <T> c(value: T): StateFlowImpl<T> = StateFlowImpl(value)
}
