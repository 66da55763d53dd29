// Stand-in: `g0.a_2`, ui-geometry's CornerRadius read from its packed Long: b = x, c = y.
package g0

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object a_2
{
    fun b(packed: Long): Float = unpackFloat1(packed)
    fun c(packed: Long): Float = unpackFloat2(packed)
}
