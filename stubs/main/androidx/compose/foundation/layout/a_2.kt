// Stand-in: `androidx.compose.foundation.layout.a_2`, the shrunk PaddingKt; f is padding(PaddingValues),
// h padding(horizontal, vertical), i the same with a mask of defaulted (0) sides, a PaddingValues(horizontal,
// vertical) with that mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2
{
    fun f(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)
    fun a(horizontal: Float, vertical: Float, default: Int): PaddingValues =
        PaddingValues(if (default and 1 != 0) 0.dp else horizontal.dp, if (default and 2 != 0) 0.dp else vertical.dp)
}
