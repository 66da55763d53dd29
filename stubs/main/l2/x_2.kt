// Stand-in: `l2.x_2`, Coil's LocalImageLoader; nothing provides one, so the singleton's is used.
package l2

import androidx.compose.runtime.staticCompositionLocalOf

object x_2
{
    @JvmField val a = staticCompositionLocalOf<k2.i_2?> { null }
}
