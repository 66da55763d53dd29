/*
 * Builds language pickers in Compose: LanguageDropdown pairs a text field with an exposed menu,
 * and the item helpers draw one entry per (code, name) pair. Shared MutableState objects carry the
 * open flag and typed text between field, menu and items, so closing the menu resets both. Picking
 * an entry reports or stores the code, never the display name.
 */
package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.onboarding.ComposeSlotLambda
import com.drarevo.app.R
import com.drarevo.app.data.api.OrgSettings

/**
 * The typed text only lands in languageState; the menu shows exactly the languages passed in, so
 * any narrowing by that text has to happen before this call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.LanguageDropdown(
    languages: List<Pair<String, String>>,
    expanded: MutableState<Boolean>,
    languageState: MutableState<String>,
    label: String,
    onLanguageChange: (String) -> Unit
) {
    val expandedValue = expanded.value
    // While the menu is open the field shows the typed text, otherwise the current label.
    TextField(
        value = if (expandedValue) languageState.value else label,
        onValueChange = remember {
            { text: String ->
                languageState.value = text
                // Typing reopens the menu even after it was dismissed.
                expanded.value = true
            }
        },
        modifier = Modifier
            .menuAnchor()
            .fillMaxWidth(),
        label = { Text(stringResource(R.string.language_label)) },
        placeholder = { Text(stringResource(R.string.language_search_hint)) },
        trailingIcon = { ComposeSlotLambda(expanded, 3)(runtime.Composer.of(currentComposer), 0) },
        singleLine = true
    )

    // With an empty list no menu is composed, so expanded can be true while nothing opens.
    if (languages.isNotEmpty()) {
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = remember {
                {
                    expanded.value = false
                    // Clearing the text means the next opening starts empty, and a closed field
                    // falls back to showing the label.
                    languageState.value = ""
                }
            }
        ) {
            LanguageDropdownMenu(
                languages = languages,
                onLanguageChange = onLanguageChange,
                expanded = expanded,
                languageState = languageState
            )
        }
    }
}

/**
 * Each item reports the pair's code and then closes the menu, clearing the typed text the same way
 * dismissal does.
 */
@Composable
private fun LanguageDropdownMenu(
    languages: List<Pair<String, String>>,
    onLanguageChange: (String) -> Unit,
    expanded: MutableState<Boolean>,
    languageState: MutableState<String>
) {
    languages.forEach { language ->
        DropdownMenuItem(
            text = { Text(language.second) },
            onClick = {
                onLanguageChange(language.first)
                expanded.value = false
                languageState.value = ""
            }
        )
    }
}

/**
 * Unlike the onboarding list, a click writes the code straight into selectedLanguage and raises
 * settingsChanged instead of calling back; the click lambda is rebuilt when settings or code
 * change.
 */
@Composable
internal fun ColumnScope.OrgLanguageMenuItems(
    languages: List<Pair<String, String>>,
    settings: OrgSettings,
    expanded: MutableState<Boolean>,
    selectedLanguage: MutableState<String>,
    settingsChanged: MutableState<Boolean>
) {
    // Each pair is destructured as code first, display name second.
    for ((code, name) in languages) {
        DropdownMenuItem(
            text = { Text(name) },
            onClick = remember(settings, code) {
                {
                    selectedLanguage.value = code
                    expanded.value = false
                    settingsChanged.value = true
                }
            }
        )
    }
}
