// Stand-in: the made-up `textinput.*` names of foundation's text-input options as the lite-reply card
// builds them in their compiled default form: KeyboardOptionsSpec(capitalization, imeAction, mask) and
// KeyboardActionsSpec(mask, action), where the one action not masked out is onSend.
package textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** ImeAction is an inline class over its Int, so its hash code is that Int. */
fun KeyboardOptionsSpec(capitalization: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(imeAction = listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction })

fun KeyboardActionsSpec(mask: Int, action: Function1<*, *>): KeyboardActions {
    val onSend = runtime.composable<(KeyboardActionScope) -> Unit>(action)
    return KeyboardActions(onSend = { onSend(this) })
}
