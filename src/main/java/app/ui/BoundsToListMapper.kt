/*
 * Turns an IntSize into a two-element list of its firstIndex and firstOffset. The scope argument
 * is only cast to b_2, and INSTANCE is created with arity 2.
 */
package app.ui

import Y.b_2
import kotlin.jvm.internal.Lambda

class BoundsToListMapper(arity: Int): Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        scope as b_2
        val state = value as IntSize
        return listOf(state.firstIndex(), state.firstOffset())
    }

    companion object {
        @JvmField val INSTANCE = BoundsToListMapper(2)
    }
}
