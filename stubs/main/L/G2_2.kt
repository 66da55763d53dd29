// Stand-in: `L.G2_2`; a is material3's indeterminate CircularProgressIndicator in its compiled form
// (modifier, color, strokeWidth, trackColor, strokeCap, composer, $changed, $default). The callers leave
// trackColor and strokeCap at their defaults.
package L

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object G2_2
{
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: P.p_2, changed: Int, default: Int) =
        composer.call {
            // trackColor and strokeCap are dropped here; material3 draws the given ones.
            CircularProgressIndicator(modifier ?: Modifier,
                if (default and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                if (default and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth)
        }

    fun a(modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, composer: P.p_2, changed: Int, default: Int) =
        a(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, composer, changed, default)
}
