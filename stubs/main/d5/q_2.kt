// Stand-in: `d5.q_2`, kotlinx.coroutines' MainDispatcherLoader; a is its dispatcher, Dispatchers.Main.
package d5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object q_2
{
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
