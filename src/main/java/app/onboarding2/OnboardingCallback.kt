/*
 * Turns one generic callback into view model updates chosen by type.
 */
package app.onboarding2

internal class OnboardingCallback(
    private val type: Int,
    private val viewModel: OnboardingViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Type 0 expects a String language code; every other type is treated as the notifications
        // Boolean.
        if (type == 0) {
            viewModel.setLanguage(value as String)
        } else {
            viewModel.setNotificationsEnabled(value as Boolean)
        }
    }
}
