// Stand-in: `P.p_2`, the shrunk name of Compose's Composer in the shrunk Kotlin files, with its shrunk
// member names, each handed on to the real composer (see runtime.Composer, which it extends).
package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

class p_2(real: Composer) : runtime.Composer(real)
{
    fun z(): Boolean = skipping
    fun M() = skipToGroupEnd()
    fun R(key: Int) = startReplaceGroup(key)
    fun r(isNode: Boolean) = end(isNode)
    fun H(): Any? = rememberedValue()
    fun d0(value: Any?) = updateRememberedValue(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun f(value: Any?): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun <T> k(local: CompositionLocal<T>): T = consume(local)
}
