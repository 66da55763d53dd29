// Stand-in: `measure.ModifierMaterializer`; of is compose-ui's modifierMaterializerOf (see u0.X_2.i).
package measure

import androidx.compose.ui.Modifier

object ModifierMaterializer
{
    fun of(modifier: Modifier): Any = u0.X_2.i(modifier)
}
