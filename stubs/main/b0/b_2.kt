// Stand-in: `b0.b_2`, compose-ui's Alignment.Companion: a TopStart, d Center, g CenterVertically,
// i Start, j CenterHorizontally, k End.
package b0

import androidx.compose.ui.Alignment

object b_2
{
    @JvmField val a = Alignment.TopStart
    @JvmField val d = Alignment.Center
    @JvmField val g = Alignment.CenterVertically
    @JvmField val i = Alignment.Start
    @JvmField val j = Alignment.CenterHorizontally
    @JvmField val k = Alignment.End
}
