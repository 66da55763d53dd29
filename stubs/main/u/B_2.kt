// Stand-in: `u.B_2`, animation-core's EasingKt; d = LinearEasing.
package u

import androidx.compose.animation.core.LinearEasing

object B_2
{
    @JvmField val d = LinearEasing
}
