// Stand-in: `androidx.compose.foundation.layout.c_2`, the shrunk SizeKt; l is width(n.dp), c fillMaxWidth(fraction),
// i size(n.dp), b the Modifier filling the whole max size.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2
{
    @JvmField val b: Modifier = Modifier.fillMaxSize()
    fun l(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    fun i(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
}
