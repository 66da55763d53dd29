// Stand-in: `runtime.Composer`, the made-up name under which the Java files use Compose's Composer.
// The real Composer is a sealed interface, so this wraps it and hands each member the files call on to
// it; end(Boolean) is the form the files close a replace group with. The made-up composables take it
// and call the real ones with `real`. P.p_2 extends it with the shrunk member names.
package runtime

import androidx.compose.runtime.CompositionLocal

open class Composer(@JvmField val real: androidx.compose.runtime.Composer)
{
    val skipping: Boolean get() = real.skipping
    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun endReplaceGroup() = real.endReplaceGroup()
    fun end(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun rememberedValue(): Any? = real.rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun changed(value: Any?): Boolean = real.changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun changed(value: Boolean): Boolean = real.changed(value)
    fun <T> consume(local: CompositionLocal<T>): T = real.consume(local)
    // Under the names the lite-reply files use (endReplaceGroup(false) ends a replace group).
    fun endReplaceGroup(isNode: Boolean) = end(isNode)
    fun isSkipping(): Boolean = real.skipping
    fun changedInt(value: Int): Boolean = real.changed(value)
    // The node calls of an inline Layout.
    val compoundKeyHash: Int get() = real.compoundKeyHash
    fun currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = real.currentCompositionLocalMap
    fun startReusableNode() = real.startReusableNode()
    val inserting: Boolean get() = real.inserting
    fun <T> createNode(factory: () -> T) = real.createNode(factory)
    fun useNode() = real.useNode()

    /** Runs a real composable here, as the runtime invokes a composable lambda. */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(content: @androidx.compose.runtime.Composable () -> T): T =
        (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(real, 0)

    companion object
    {
        /** Wraps a real composer once; a wrapped one is handed back as it is. */
        @JvmStatic
        fun of(composer: Any): P.p_2 = composer as? P.p_2 ?: P.p_2((composer as? Composer)?.real ?: composer as androidx.compose.runtime.Composer)
    }
}

/**
 * A block as the composable function type a real composable takes. The shrunk blocks and
 * ComposableLambdaImpl implement several Function arities, and Kotlin's checked cast to a function
 * type accepts only the first one, so this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(block: Any?): T = block as T
