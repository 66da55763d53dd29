// Stand-in: `Y4.E_2`, kotlinx.coroutines' CoroutineScopeKt; a is CoroutineScope(context).
package Y4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object E_2
{
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
