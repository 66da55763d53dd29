// Stand-in: `L.T2_2`; b is material3's Scaffold in its compiled default form. The shrunk call passes
// only topBar, contentWindowInsets and content; the rest take the real defaults. The content (a
// composable.ComposableLambdaImpl) is invoked as such: a cast to a one-argument composable function type
// would check its arity by the first Function interface it implements.
package L

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object T2_2
{
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int, containerColor: Long,
          contentColor: Long, contentWindowInsets: WindowInsets, content: Any, composer: P.p_2, changed: Int, default: Int) = composer.call {
        Scaffold(modifier ?: Modifier, topBar = topBar?.let { runtime.composable<@Composable () -> Unit>(it) } ?: {}, contentWindowInsets = contentWindowInsets,
            content = { padding -> (content as composable.ComposableLambdaImpl).invoke(padding, currentComposer, 0) })
    }
}
