// Stand-in: `runtime.ComposerConstants`; empty is Composer.Empty, the remember sentinel.
package runtime

object ComposerConstants
{
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
