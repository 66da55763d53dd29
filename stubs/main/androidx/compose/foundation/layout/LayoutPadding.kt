// Stand-in: `androidx.compose.foundation.layout.LayoutPadding`, padding(all) in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutPadding
{
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
