// Stand-in: the made-up `platform.AndroidCompositionLocalsKt`; LocalContext is the real one.
package platform

object AndroidCompositionLocalsKt
{
    @JvmField
    val LocalContext = androidx.compose.ui.platform.LocalContext
}
