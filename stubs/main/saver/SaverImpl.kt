// Stand-in: the made-up `saver.SaverImpl`, Compose's Saver built from a save and a restore function.
package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaverImpl(val kind: Int, private val save: Any, private val restore: Any) : Saver<Any?, Any>
{
    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? = (save as (SaverScope, Any?) -> Any?).invoke(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (restore as (Any) -> Any?).invoke(value)
}
