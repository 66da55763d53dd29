// Stand-in: `x2.a_2`; b is foundation's Spacer(modifier).
package x2

object a_2
{
    fun b(composer: runtime.Composer, modifier: androidx.compose.ui.Modifier) = composer.call { androidx.compose.foundation.layout.Spacer(modifier) }
}
