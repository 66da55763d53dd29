// Stand-in: `L.J3_2`; a is material3's Switch in its compiled form (checked, onCheckedChange, modifier,
// thumbContent, enabled, colors, interactionSource).
package L

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.ui.Modifier

object J3_2
{
    // Drops thumbContent and interactionSource, unlike material3's Switch.
    @Suppress("UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<Any?, Unit>?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean, colors: SwitchColors,
          interactionSource: Any?, composer: P.p_2, changed: Int, default: Int) =
        composer.call { Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, null, enabled, colors) }
}
