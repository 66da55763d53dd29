// Stand-in: the made-up `layoutkit.*` names of foundation-layout as the lite-reply card calls them:
// Arrangement (spacedBy in dp, Start), the Column and Row measure policies of an inline Column/Row
// and RowScope's weight (RowPolicies is Java: the Row policy
// is published for inline Row only).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import runtime.Composer

object Arrangements
{
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    val start: Arrangement.Horizontal = Arrangement.Start
}

object ColumnPolicies
{
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        y.v_2.a(arrangement, alignment, Composer.of(composer))
}

/** RowScope's receiver of an inline Row; weightFill is weight(1f, fill). */
class RowScopeImpl private constructor()
{
    fun weightFill(modifier: Modifier, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(1f, fill) }

    companion object
    {
        val instance = RowScopeImpl()
    }
}
