/*
 * Holds the onboarding choices as StateFlows, seeds the language from the device locale, and
 * launches the completion call in viewModelScope. Setters write the private flows the UI reads,
 * while CompleteOnboardingAction reads those values and toggles the loading flow, which is why
 * _isLoading is internal rather than private.
 */
package app.onboarding2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.settings.supportedLanguages
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.DrarevoApi
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.secure.AppPrefs

class OnboardingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws unless the running Application is DrarevoApp.
     */
    private val app = application as DrarevoApp
    val api: DrarevoApi = app.api
    val preferences: AppPrefs = app.appPrefs

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Falls back to "ru" when the device language is not among the supported ones.
    private val _selectedLanguage = MutableStateFlow(
        Locale.getDefault().language.takeIf { it in supportedLanguages.map { pair -> pair.first } } ?: "ru"
    )
    val selectedLanguage: StateFlow<String> = _selectedLanguage.asStateFlow()

    private val _allowNotifications = MutableStateFlow(true)
    val allowNotifications: StateFlow<Boolean> = _allowNotifications.asStateFlow()

    fun setLanguage(lang: String) {
        _selectedLanguage.value = lang
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        _allowNotifications.value = enabled
    }

    /**
     * Returns at once; the action runs in viewModelScope, so it is cancelled if the view model is
     * cleared, and onComplete runs only after the request and the local saves finish without an
     * exception.
     */
    fun completeOnboarding(onComplete: () -> Unit) {
        viewModelScope.launch {
            CompleteOnboardingAction(
                viewModel = this@OnboardingViewModel,
                onComplete = onComplete
            )
        }
    }
}
