// Stand-in: kotlinx.coroutines' StateFlowImpl (shrunk name not shown) with the members the billing files
// call: i = setValue, j, update and updateState = updateState(expected, new); a null expected value sets unconditionally.
package b5

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class StateFlowImpl<T>(value: T, private val flow: MutableStateFlow<T> = MutableStateFlow(value)) : MutableStateFlow<T> by flow
{
    fun i(value: T) { flow.value = value }
    fun j(expected: Any?, value: T): Boolean = update(expected, value)
    fun updateState(expected: Any?, value: T): Boolean = update(expected, value)
    fun update(expected: Any?, value: T): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected as T, value)
}
