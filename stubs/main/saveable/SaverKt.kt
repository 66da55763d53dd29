// Stand-in: the made-up `saveable.SaverKt`; AutoSaver keeps a value as it is, as autoSaver() does.
package saveable

import saver.SaverImpl

object SaverKt
{
    @JvmField
    val AutoSaver = SaverImpl(0, { _: Any?, value: Any? -> value }, { value: Any -> value })
}
