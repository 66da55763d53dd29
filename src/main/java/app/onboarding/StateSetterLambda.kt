/*
 * Stores its argument into state according to kind. Kinds 0, 1, 5 and any unknown kind cast it to
 * String, and kinds 2 to 4 cast it to Boolean. Kind 6 checks the argument's type and then stores
 * true, and kind 7 returns a MediaHandleDisposer over state instead of Unit. An argument of the
 * wrong type throws ClassCastException.
 */
package app.onboarding

import app.chat2.MediaHandleDisposer
import kotlin.jvm.functions.Function1
import kotlin.Unit
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope

class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> state.value = p1 as String
            1 -> state.value = p1 as String
            2 -> state.value = p1 as Boolean
            3 -> state.value = p1 as Boolean
            4 -> state.value = p1 as Boolean
            5 -> state.value = p1 as String
            6 -> {
                p1 as l2.e_2
                state.value = true
            }
            7 -> { p1 as DisposableEffectScope
                return MediaHandleDisposer(state, 0) }
            else -> state.value = p1 as String
        }
        return Unit
    }
}
