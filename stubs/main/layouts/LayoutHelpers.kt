// Stand-in: `layouts.LayoutHelpers`, the R8 outlines of an inline Layout's tail under the names the
// lite-reply card calls them: updateHash sets the composite key hash, applyModifier runs the modifier
// materializer and opens the content group, endLayout closes four groups (see n.D0_2).
package layouts

import runtime.Composer

object LayoutHelpers
{
    fun updateHash(hash: Int, composer: Composer, value: Int, block: Any) = n.D0_2.j(hash, Composer.of(composer), value, block)
    fun applyModifier(changed: Int, materializer: Any, updater: Any, composer: Composer, key: Int) =
        n.D0_2.k(changed, materializer, updater, Composer.of(composer), key)
    fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = n.D0_2.m(Composer.of(composer), a, b, c, d)
}
