// Stand-in: `z2.a_2`, an R8-merged holder; c is the cached AutoMirrored.Filled.Send icon that
// app.onboarding.ComposeSlotLambda builds.
package z2

import androidx.compose.ui.graphics.vector.ImageVector

object a_2
{
    @JvmField
    var c: ImageVector? = null
}
