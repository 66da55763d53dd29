/*
 * Holds the arguments for one of two deferred calls and replays them when invoked with a composer.
 * Tag 0, set by the constructor taking a z.m_2 provider, calls p0.c_2.i, and tag 1 calls z2.a_2.j.
 * In both branches k has bit 0 set before P.v_2.J derives the changed value. The changedArg passed
 * to invoke is cast but not used.
 */
package B

import kotlin.jvm.internal.Lambda

class z_2 : Lambda<Any>, Function2<Any?, Any?, Any> {
    @JvmField
    val c: Int

    @JvmField
    val i: Any?

    @JvmField
    val j: Int

    @JvmField
    val l: Any?

    @JvmField
    val m: Any?

    @JvmField
    val k: Int

    constructor(value: Any?, intArgument: Int, owner: I, content: X.k, changed: Int) : super(2) {
        c = 1
        i = value
        j = intArgument
        l = owner
        m = content
        k = changed
    }

    constructor(provider: z.m_2, state: Y.c_2, intArgument: Int, value: Any?, changed: Int) : super(2) {
        c = 0
        l = provider
        m = state
        j = intArgument
        i = value
        k = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        when (c) {
            0 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(k or 1)
                p0.c_2.i(l as z.m_2, m as Y.c_2, j, i, composer, changed)
                return Unit
            }
            else -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(k or 1)
                z2.a_2.j(i, j, l as I, m as X.k, composer, changed)
                return Unit
            }
        }
    }
}
