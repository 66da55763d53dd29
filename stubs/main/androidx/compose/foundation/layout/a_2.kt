// Stand-in: `androidx.compose.foundation.layout.a_2`, the shrunk PaddingKt; f is padding(PaddingValues).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2
{
    fun f(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
