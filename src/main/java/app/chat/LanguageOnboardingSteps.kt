package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.LanguageDropdown
import app.onboarding2.OnboardingButton
import app.settings.supportedLanguages
import com.drarevo.app.R

/**
 * The two steps of language onboarding: the owner's language, then whether to get notifications.
 */
object LanguageOnboardingSteps
{
    // Step one is a searchable dropdown over supportedLanguages. A code with no entry is shown as
    // the code itself.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LanguageSettings(selectedLanguage: String, onLanguageChange: (String) -> Unit, onNext: () -> Unit)
    {
        val expanded = remember { mutableStateOf(false) }
        val query = remember { mutableStateOf("") }
        val label = supportedLanguages.firstOrNull { it.first == selectedLanguage }?.second ?: selectedLanguage
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.select_language), style = MaterialTheme.typography.titleLarge)
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                // The typed text filters the choices, as in the chat languages sheet.
                LanguageDropdown(supportedLanguages.filter { it.second.contains(query.value.trim(), ignoreCase = true) }, expanded, query, label, onLanguageChange)
            }
            // Next is always enabled. The chosen language is whatever onLanguageChange last
            // reported.
            Row(Modifier.fillMaxWidth()) { Button(onClick = onNext) { OnboardingButton() } }
        }
    }

    // Step two is the notifications switch, then Done. While isLoading is true, a spinner replaces
    // the button, so Done cannot be tapped again.
    @Composable
    fun NotificationsSettings(allowNotifications: Boolean, onNotificationsChange: (Boolean) -> Unit, onComplete: () -> Unit, isLoading: Boolean)
    {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.chat_push_notifications), Modifier.weight(1f))
                // The switch is controlled: it shows allowNotifications and moves only when the
                // caller updates that value.
                Switch(allowNotifications, onNotificationsChange)
            }
            if (isLoading) CircularProgressIndicator()
            else Button(onClick = onComplete) { Text(stringResource(R.string.done)) }
        }
    }
}
