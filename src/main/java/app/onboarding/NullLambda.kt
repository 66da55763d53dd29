package app.onboarding

import kotlin.jvm.internal.Lambda

/**
 * Both shared instances return null for any argument; the variant value does not change the
 * result, and Lambda(1) records an arity of one.
 */
internal class NullLambda private constructor(private val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> null
        else -> null
    }

    companion object {
        @JvmField val FIRST = NullLambda(0)
        @JvmField val SECOND = NullLambda(1)
    }
}
