// Stand-in: `L.G2_2`; a is material3's indeterminate CircularProgressIndicator in its compiled form
// (modifier, color, strokeWidth, trackColor, strokeCap; the callers take every default).
package L

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

object G2_2
{
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: P.p_2, changed: Int, default: Int) =
        composer.call { CircularProgressIndicator(modifier ?: Modifier) }
}
