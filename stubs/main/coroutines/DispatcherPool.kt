// Stand-in: `coroutines.DispatcherPool`; background is kotlinx.coroutines' Dispatchers.IO.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherPool
{
    val background: CoroutineDispatcher = Dispatchers.IO
}
