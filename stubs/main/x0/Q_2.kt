// Stand-in: `x0.Q_2`, compose-ui's AndroidCompositionLocals; b = LocalContext.
package x0

import androidx.compose.ui.platform.LocalContext

object Q_2
{
    @JvmField val b = LocalContext
}
