package app.chat2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/**
 * When [delayEnabled] is set, waits 100 ms, then requests focus on [focusRequester]
 * and shows [keyboardController] if it is present.
 */
suspend fun delayedShowKeyboard(
    delayEnabled: Boolean,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
): Unit {
    // When disabled, nothing runs: no delay, no focus request and no show call.
    if (!delayEnabled) return
    // The 100 ms wait runs before focus is requested; cancelling the coroutine here stops both
    // later steps.
    delay(100L)
    // Focus is requested before the keyboard is shown.
    focusRequester.requestFocus()
    // A missing controller still leaves the field focused, just without a keyboard.
    if (keyboardController != null) {
        keyboardController.show()
    }
}
