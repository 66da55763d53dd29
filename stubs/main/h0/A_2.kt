// Stand-in: `h0.A_2`, an R8-merged holder of ui-graphics: a = RectangleShape, c = Color(argb) packed,
// k = Color.compositeOver(background), packed.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver

object A_2
{
    @JvmField val a = RectangleShape
    fun c(argb: Long): Long = Color(argb).value.toLong()
    fun k(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
