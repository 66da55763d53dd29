/*
 * Reads source.value on each call and converts it by kind: 0 invokes a stored function, 1 returns
 * it as a Boolean, 2 filters a list, and any other kind wraps a Function1 in z.g_2.
 */
package app.ui.compose

import P.c0_2
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda that reads [source] and converts its value as selected by [kind].
 */
class ComposeSupplier(val source: c0_2, val kind: Int) : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (source.value as Function0<*>).invoke() as z.m_2
            }
            1 -> {

                return source.value as Boolean
            }
            2 -> {

                val value = source.value as List<*>
                val list = ArrayList<Any?>()
                for (o in value) {
                    // Keeps only items whose i.c equals "composable", in input order; an empty
                    // input gives an empty ArrayList.
                    if (Intrinsics.areEqual((o as O1.k).i.c, "composable")) {
                        list.add(o)
                    }
                }
                return list
            }
            else -> {
                return z.g_2(source.value as Function1<*, *>)
            }
        }
    }
}
