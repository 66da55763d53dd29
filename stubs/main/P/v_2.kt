// Stand-in: `P.v_2`, a holder of Compose runtime functions; p is StateFlow.collectAsState.
package P

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object v_2
{
    fun <T> p(flow: StateFlow<T>, composer: runtime.Composer): State<T> = composer.call { flow.collectAsState() }
}
