/*
 * Runs the given action only when flag holds true; otherwise nothing happens.
 */
package app.onboarding

import androidx.compose.runtime.MutableState

fun ConditionalInvokeEffect(action: () -> Unit, flag: MutableState<Boolean>) {
    if (flag.value) {
        action()
    }
}
