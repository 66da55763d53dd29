/*
 * Sends the picked language and notification choice to the org settings endpoint, then records
 * completion and the language locally before calling onComplete.
 */
package app.onboarding2

import com.drarevo.app.data.api.UpdateOrgSettingsRequest

internal suspend fun CompleteOnboardingAction(
    viewModel: OnboardingViewModel,
    onComplete: () -> Unit
) {
    viewModel._isLoading.value = true
    try {
        // Without a saved token it returns before any request; finally still resets loading, and
        // onComplete is never called.
        val token = viewModel.preferences.token() ?: return
        viewModel.api.updateOrgSettings(
            token = "Bearer $token",
            request = UpdateOrgSettingsRequest(
                ownerLanguage = viewModel.selectedLanguage.value,
                notificationsEnabled = viewModel.allowNotifications.value
            )
        )
        // These local writes run only after the request returns, so a throwing request leaves
        // onboarding not marked complete.
        viewModel.preferences.prefs.edit()
            .putBoolean("onboarding_completed", true)
            .apply()
        viewModel.preferences.saveLanguage(viewModel.selectedLanguage.value)
        onComplete()
    } catch (exception: Exception) {
        exception.printStackTrace()
    } finally {
        viewModel._isLoading.value = false
    }
}
