/*
 * Lays out the onboarding body inside the given padding and shows one step at a time, based on the
 * shared step counter. The language step reports its choice to the view model through
 * OnboardingCallback and advances the counter to 3. The notifications step finishes through the
 * view model and receives the loading flag for display. The shown language, notification and
 * loading values come from the caller's states, not from the view model's flows, so the caller has
 * to keep them in sync.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.LanguageOnboardingSteps

@Composable
fun OnboardingContent(
    padding: PaddingValues,
    viewModel: OnboardingViewModel,
    onContinue: () -> Unit,
    step: MutableIntState,
    language: MutableState<String>,
    notificationsEnabled: MutableState<Boolean>,
    loading: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Step 2 picks the language, step 3 the notification setting; other steps show nothing here.
        when (step.intValue) {
            2 -> LanguageOnboardingSteps.LanguageSettings(
                selectedLanguage = language.value,
                onLanguageChange = remember(viewModel) {
                    // Remembered per viewModel, so recomposition reuses the same callback object
                    // instead of allocating a new one.
                    OnboardingCallback(
                        type = 0,
                        viewModel = viewModel
                    )
                },
                onNext = remember {
                    { step.intValue = 3 }
                }
            )

            3 -> LanguageOnboardingSteps.NotificationsSettings(
                allowNotifications = notificationsEnabled.value,
                onNotificationsChange = remember(viewModel) {
                    OnboardingCallback(
                        type = 1,
                        viewModel = viewModel
                    )
                },
                onComplete = remember(viewModel, onContinue) {
                    { viewModel.completeOnboarding(onContinue) }
                },
                isLoading = loading.value
            )

            else -> Unit
        }
    }
}
