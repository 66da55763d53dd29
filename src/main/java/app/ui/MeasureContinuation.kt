/*
 * Keeps the locals of a suspended IntSize.scroll call in its fields so the call can pick up where
 * it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import v.e0_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of IntSize.scroll
class MeasureContinuation (
    @JvmField val owner: IntSize,
    completion: ContinuationImpl?
): ContinuationImpl(completion) {
    @JvmField var target: IntSize? = null
    @JvmField var state: e0_2? = null
    @JvmField var block: ((Any?, Any?) -> Any?)? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and re-enters scroll with null arguments and this object, so
        // scroll can rely on the saved fields instead.
        label = label or Int.MIN_VALUE
        return owner.scroll(null, null, this)
    }
}
