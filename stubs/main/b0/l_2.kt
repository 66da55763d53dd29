// Stand-in: `b0.l_2`, the shrunk Modifier companion; `c` is the empty Modifier.
package b0

import androidx.compose.ui.Modifier

object l_2
{
    @JvmField
    val c: Modifier = Modifier
}
