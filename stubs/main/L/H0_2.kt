// Stand-in: `L.H0_2`, an R8-merged holder of material3's Card: b = Card (compiled default form),
// t = CardDefaults.cardColors(containerColor), u = CardDefaults.cardElevation(defaultElevation); h = IconButton
// (compiled default form; a set $default bit 2 keeps it enabled).
package L

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object H0_2
{
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: CardElevation, border: BorderStroke?, content: Any,
          composer: P.p_2, changed: Int, default: Int) = composer.call {
        Card(modifier ?: Modifier, shape ?: CardDefaults.shape, colors, elevation, border) {
            (content as composable.ComposableLambdaImpl).invoke(this, currentComposer, 0)
        }
    }

    fun t(containerColor: Long, composer: P.p_2, changed: Int): CardColors =
        composer.call { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    fun u(defaultElevation: Float, composer: P.p_2, default: Int): CardElevation =
        composer.call { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }

    // colors and interactionSource are dropped here; material3's IconButton takes and applies
    // both.
    fun h(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
          composer: P.p_2, changed: Int, default: Int) = composer.call {
        IconButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled, content = runtime.composable(content))
    }
}
