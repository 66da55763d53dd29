// Stand-in: `L.Q0_2`, material3's ExposedDropdownMenuDefaults; a_3 is its instance and a(changed, composer,
// expanded) its TrailingIcon, the dropdown arrow that turns over while the menu is open.
package L

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

object Q0_2
{
    object a_3
    {
        @OptIn(ExperimentalMaterial3Api::class)
        fun a(changed: Int, composer: P.p_2, expanded: Boolean) = composer.call { ExposedDropdownMenuDefaults.TrailingIcon(expanded) }
    }
}
