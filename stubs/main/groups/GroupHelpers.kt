// Stand-in: `groups.GroupHelpers`; nextRemembered is an R8 outline that ends the current replace
// group, opens the next one under key and reads its remembered value.
package groups

import runtime.Composer

object GroupHelpers
{
    fun nextRemembered(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
