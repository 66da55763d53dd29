package lambdas

import androidx.compose.runtime.MutableState
import app.onboarding.StateSetterLambda

/** StateSetterLambda under the name the lite reply card uses (kind 8 stores the typed text). */
@Suppress("UNCHECKED_CAST")
fun ValueChangeLambda(state: MutableState<String>, kind: Int) = StateSetterLambda(state as MutableState<Any?>, kind)
