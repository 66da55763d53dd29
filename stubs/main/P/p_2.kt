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
    fun c(value: Float): Boolean = real.changed(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    /** startRestartGroup / endRestartGroup; the scope's `d` is its updateScope block. */
    fun S(key: Int) { real.startRestartGroup(key) }
    fun t(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }
    // The node calls of an inline Layout: compoundKeyHash, currentCompositionLocalMap,
    // startReusableNode, inserting, createNode, useNode.
    val P_3: Int get() = real.compoundKeyHash
    fun n(): androidx.compose.runtime.CompositionLocalMap = real.currentCompositionLocalMap
    fun U() = real.startReusableNode()
    val O: Boolean get() = real.inserting
    fun <T> m(factory: () -> T) = real.createNode(factory)
    fun g0() = real.useNode()

    class RestartScope(private val real: androidx.compose.runtime.ScopeUpdateScope)
    {
        /** The restart block; it gets the composer wrapped. */
        var d: ((p_2, Int) -> Unit)? = null
            set(block) { field = block; if (block != null) real.updateScope { c, changed -> block(runtime.Composer.of(c), changed) } }
    }
}
