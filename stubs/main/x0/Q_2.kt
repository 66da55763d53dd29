// Stand-in: `x0.Q_2`, compose-ui's AndroidCompositionLocals; b is LocalContext.
package x0

object Q_2
{
    @JvmField
    val b = androidx.compose.ui.platform.LocalContext
}
