package app.onboarding

/**
 * Runs the action only when the flag currently reads true; a false flag does nothing.
 */
fun ConditionalInvokeEffect(action: () -> Unit, flag: P.c0_2<Boolean>) {
    if (flag.value) {
        action()
    }
}
