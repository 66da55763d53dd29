/*
 * Packs one of eight deferred calls into a two-argument function object. The tag c picks the
 * callee, j and k become its first two arguments, and i supplies the changed value. invoke casts
 * composerArg to P.p_2 and each field to the type its branch expects, so a tag paired with fields
 * of other types ends in ClassCastException. Every branch returns Unit.
 */
package B

import L.Y3_2
import P.r0_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda

class y_2 : Lambda<Any>, Function2<Any?, Any?, Any> {
    @JvmField
    val c: Int

    @JvmField
    val j: Any?

    @JvmField
    val k: Any?

    @JvmField
    val i: Int

    /**
     * Takes the tag directly; any kind outside 0 to 6 runs the else branch.
     */
    constructor(changed: Int, kind: Int, target: Any?, argument: Any?) : super(2) {
        c = kind
        j = target
        k = argument
        i = changed
    }

    /**
     * Always tag 0, so invoke forwards index, argument and provider to provider.a.
     */
    constructor(index: Int, argument: Any?, provider: z.m_2) : super(2) {
        c = 0
        j = provider
        i = index
        k = argument
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        when (c) {
            0 -> {
                // The mask 0xb tests bits 0, 1 and 3 only. A changedArg of 6 gives 2 and can skip,
                // while 3 gives 3 and always calls provider.a with flag 64.
                val composer = composerArg as P.p_2
                // Skip when nothing changed and the composer allows skipping.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    (j as z.m_2).a(i, k, composer, 64)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                // Sets bit 0 of i before P.v_2.J; for example, i = 4 becomes 5 and i = 5 stays 5.
                val changed = P.v_2.J(i or 1)
                Y3_2.a(j as E0.F_2, k as Function2<*, *, *>, composer, changed)
                return Unit
            }
            2 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val values = j as Array<r0_2>
                // Hands the callee a fresh array of the same length, so the array held in j is not
                // itself passed on.
                val valuesCopy = Arrays.copyOf(values, values.size)
                val changed = P.v_2.J(i or 1)
                P.v_2.b(valuesCopy, k as Function2<*, *, *>, composer, changed)
                return Unit
            }
            3 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(i or 1)
                P.v_2.a(j as r0_2, k as Function2<*, *, *>, composer, changed)
                return Unit
            }
            4 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(i or 1)
                p0.c_2.f(j as Z.v_2, k as List<*>, composer, changed)
                return Unit
            }
            5 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(i) or 1
                (j as X.k).a(k, composer, changed)
                return Unit
            }
            6 -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(i or 1)
                p5.d_2.a(j as b0.o_2, k as Function1<*, *>, composer, changed)
                return Unit
            }
            else -> {
                val composer = composerArg as P.p_2
                (changedArg as Number).toInt()
                val changed = P.v_2.J(i or 1)
                x0.Q_2.a(j as x0.s_2, k as X.k, composer, changed)
                return Unit
            }
        }
    }
}
