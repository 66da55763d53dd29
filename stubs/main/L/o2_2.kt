// Stand-in: `L.o2_2`; b is NavigationBarItem. The shrunk call passes no $default mask, so its
// placeholders (false for enabled and alwaysShowLabel) take the real defaults.
package L

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object o2_2
{
    @Suppress("UNCHECKED_CAST")
    fun b(scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?, alwaysShowLabel: Boolean,
          colors: Any?, interactionSource: Any?, composer: runtime.Composer, changed: Int) = composer.call {
        with(scope) {
            // Ignores colors and interactionSource, which NavigationBarItem applies.
            NavigationBarItem(selected, onClick, icon as @Composable () -> Unit, modifier ?: Modifier, label = label as (@Composable () -> Unit)?)
        }
    }
}
