package app.chat2

import coroutines.Delays
import focus.FocusHandle
import input.ScreenViewModel
import input.ScreenViewModelImpl

/**
 * When [delayEnabled] is set, waits 100 ms, then requests focus on [focusRequester]
 * and shows [onDone] if it is present.
 */
suspend fun delayedDismissAction(
    delayEnabled: Boolean,
    focusRequester: FocusHandle,
    onDone: ScreenViewModel?,
): Unit {
    // When disabled, nothing runs: no delay, no focus request and no show call.
    if (!delayEnabled) return
    // The 100 ms wait runs before focus is requested; cancelling the coroutine here stops both
    // later steps.
    Delays.delay(100L)
    focusRequester.requestFocus()
    if (onDone != null) {
        (onDone as ScreenViewModelImpl).show()
    }
}
