// Stand-in: `y.m_2`, foundation-layout's Arrangement: a Start, c Top, e Center, f SpaceEvenly, g(dp) spacedBy.
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object m_2
{
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
