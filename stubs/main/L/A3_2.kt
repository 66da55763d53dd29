// Stand-in: `L.A3_2`; a is material3's Surface in its compiled default form (…, composer, changed,
// $default): a masked contentColor takes contentColorFor(color).
package L

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object A3_2
{
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
          content: Any, composer: P.p_2, changed: Int, default: Int) = composer.call {
        val background = Color(color.toULong())
        // A masked color stays as given here; material3 substitutes colorScheme.surface.
        Surface(modifier ?: Modifier, shape ?: RectangleShape, background,
            if (default and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            tonalElevation.dp, shadowElevation.dp, border, content as @Composable () -> Unit)
    }
}
