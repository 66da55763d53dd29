// Stand-in: `l2.x_2`, Coil's LocalImageLoader (in the `coil-compose` artifact, not in the build); nothing
// provides one, so the singleton's loader is used.
package l2

import androidx.compose.runtime.staticCompositionLocalOf
import coil.ImageLoader

object x_2
{
    @JvmField val a = staticCompositionLocalOf<ImageLoader?> { null }
}
