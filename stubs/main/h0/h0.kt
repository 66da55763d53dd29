// Stand-in: shrunk names of Compose's graphics: G_2 SolidColor (from a packed colour), q_2.b Color.Black,
// q_2.c Color.White, q_2.f Color.Transparent, q_2.b(alpha, color) Color.copy(alpha).
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun G_2(color: Long) = SolidColor(Color(color.toULong()))

object q_2
{
    @JvmField
    val b: Long = Color.Black.value.toLong()
    @JvmField
    val c: Long = Color.White.value.toLong()
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
