// Stand-in: `b0.n_2`, compose-ui's Modifier.Node as the shrunk code reads it: c = node (itself, as
// delegation's head), t_3 = isAttached.
package b0

import androidx.compose.ui.Modifier

abstract class n_2 : Modifier.Node()
{
    val c: n_2 get() = this
    val t_3: Boolean get() = isAttached
}
