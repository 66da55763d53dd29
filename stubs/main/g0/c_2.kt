// Stand-in: `g0.c_2`, ui-geometry's Offset read from its packed Long: d = x, e = y.
package g0

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object c_2
{
    fun d(packed: Long): Float = unpackFloat1(packed)
    fun e(packed: Long): Float = unpackFloat2(packed)
}
