package app.onboarding

import androidx.compose.runtime.MutableState

/**
 * A click that flips a Boolean state: kind 0 the password field's show/hide (ComposeSlotLambda's eye
 * button), kind 2 the pending state behind a "Not now" button (ToggleSwitchContent).
 */
class ToggleBooleanAction(private val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Reads and then inverts the current value, so two clicks restore the first state.
        state.value = !state.value
    }
}
