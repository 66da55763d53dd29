// Stand-in: `y.q_2`; a is foundation-layout's Box(modifier), c the measure policy of an inline Box
// (rememberBoxMeasurePolicy, published for inline Box only, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package y

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier

object q_2
{
    fun a(modifier: Modifier, composer: P.p_2, changed: Int) = composer.call { Box(modifier) }
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: P.p_2): MeasurePolicy =
        composer.call { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
