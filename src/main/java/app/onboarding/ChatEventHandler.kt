/*
 * Turns UI input into state updates. PhoneInputHandler cleans typed phone text and clears a
 * pending error, and ChatEventHandler sends each chat event to the optional callback for its type.
 */
package app.onboarding

import androidx.compose.runtime.MutableState

class PhoneInputHandler(
    owner: MainViewModel,
    phoneInput: MutableState<String>,
    phoneError: MutableState<String?>
) : (String) -> Unit {
    private val owner: MainViewModel = owner
    private val phoneInput: MutableState<String> = phoneInput
    private val phoneError: MutableState<String?> = phoneError

    override fun invoke(newValue: String) {
        // Keep only digits and '+'
        val filtered = newValue.filter { it.isDigit() || it == '+' }
        // For example, "+1 (555) 123-45" is stored as "+155512345".
        phoneInput.value = filtered
        // The view model's error is cleared only while one is shown, so typing with no error
        // writes nothing to the view model.
        if (phoneError.value != null) {
            owner.phoneErrorState.value = null
        }
    }
}

class ChatEventHandler(
    onStart: ((ChatEvent) -> Unit)?,
    onStop: ((ChatEvent) -> Unit)?,
    onError: ((ChatEvent) -> Unit)?
) : (ChatEvent) -> Unit {
    private val onStart: ((ChatEvent) -> Unit)? = onStart
    private val onStop: ((ChatEvent) -> Unit)? = onStop
    private val onError: ((ChatEvent) -> Unit)? = onError

    override fun invoke(event: ChatEvent) {
        // A null callback means events of that type are ignored, and Idle events are always
        // ignored.
        when (event) {
            is ChatEvent.Start -> onStart?.invoke(event)
            is ChatEvent.Stop -> onStop?.invoke(event)
            is ChatEvent.Error -> onError?.invoke(event)
            is ChatEvent.Idle -> Unit
        }
    }
}
