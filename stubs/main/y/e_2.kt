// Stand-in: `y.e_2`, foundation-layout's WindowInsetsHolder; e(composer) = current(), whose field f is
// statusBars (the insets the voice screen's Scaffold gets as contentWindowInsets).
package y

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars

class e_2(@JvmField val f: WindowInsets)
{
    companion object
    {
        fun e(composer: P.p_2): e_2 = e_2(composer.call { WindowInsets.statusBars })
    }
}
