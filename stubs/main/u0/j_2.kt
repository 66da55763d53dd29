// Stand-in: `u0.j_2`, compose-ui's ContentScale.Companion; a = Crop.
package u0

import androidx.compose.ui.layout.ContentScale

object j_2
{
    @JvmField val a: ContentScale = ContentScale.Crop
}
