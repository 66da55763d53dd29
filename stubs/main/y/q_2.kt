// Stand-in: `y.q_2`; a is foundation-layout's Box(modifier).
package y

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

object q_2
{
    fun a(modifier: Modifier, composer: P.p_2, changed: Int) = composer.call { Box(modifier) }
}
