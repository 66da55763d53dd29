// Stand-in: `P.v_2`, an R8-merged holder of Compose runtime functions: G = Updater.set, z = mutableStateOf,
// p = StateFlow.collectAsState, J = updateChangedFlags (published for generated code only, hence the
// suppression). The node type parameter is left as Any: ComposeUiNode is published for inline code only.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package P

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

object v_2
{
    @Suppress("UNCHECKED_CAST")
    fun <V> G(composer: p_2, value: V, block: Any) = Updater<Any>(composer.real).set(value, block as Any.(V) -> Unit)
    fun <T> z(value: T): MutableState<T> = mutableStateOf(value)
    fun <T> p(flow: StateFlow<T>, composer: runtime.Composer): androidx.compose.runtime.State<T> = composer.call { flow.collectAsState() }
    fun J(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
