package app.ui

import kotlin.jvm.internal.Lambda
import u0.P_2

// Mode 0 ignores its argument; any other mode restores an IntSize from a saved [index, offset] list.
class BoundsMapper(
    arity: Int,
    @JvmField val mode: Int
): Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                value as P_2
                return Unit
            }
            else -> {
                // A list with fewer than two elements throws, and each element must be a Number or
                // the cast fails.
                val list = value as List<*>
                return IntSize((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
        }
    }

    companion object {
        /**
         * Shared singletons with arity 1; mode 0 discards its value.
         */
        @JvmField val RETURN_UNIT = BoundsMapper(1, 0)
        @JvmField val TO_BOUNDS = BoundsMapper(1, 1)
    }
}
