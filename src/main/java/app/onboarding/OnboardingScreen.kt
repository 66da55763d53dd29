package app.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.onboarding2.OnboardingContent
import app.onboarding2.OnboardingViewModel

/**
 * Language onboarding: the language step, then notifications; [onDone] once it is saved.
 */
@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel, onDone: () -> Unit) {
    // Starts at step 2 and is remembered, so OnboardingContent's step changes survive
    // recomposition.
    val step = remember { mutableIntStateOf(2) }
    val language = viewModel.selectedLanguage.collectAsState()
    val notifications = viewModel.allowNotifications.collectAsState()
    val loading = viewModel.isLoading.collectAsState()
    // These are new states on each recomposition, each holding the flow's current value; the view
    // model's flows remain the source.
    OnboardingContent(PaddingValues(), viewModel, onDone, step, mutableStateOf(language.value), mutableStateOf(notifications.value),
        mutableStateOf(loading.value))
}
