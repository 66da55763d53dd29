/*
 * Shows one conversation's settings in a modal bottom sheet: switches for notifications,
 * translation and speech, a language search field, and a selectable language list. Every editable
 * value lives in MutableState objects owned by the caller, so each toggle or pick writes straight
 * through and the sheet itself keeps no copies. Save reads the current selection. With none chosen
 * it raises the error flag instead of calling onSave, and tapping a language row clears that flag
 * again. onSave gets the language code and the translate, speech and notification flags in that
 * order, the same order as ChatSettingsUpdater.invoke.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.drarevo.app.R
import com.drarevo.app.data.api.ChatLanguageItem
import androidx.compose.material3.TextButton

/**
 * The sheet never resets any of these states, so edits stay in them after the sheet closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatSettingsSheet(
    item: ChatLanguageItem,
    languages: List<Pair<String, String>>,
    selected: MutableState<String?>,
    translateEnabled: MutableState<Boolean>,
    speechEnabled: MutableState<Boolean>,
    notificationsEnabled: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    showLanguageError: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onSave: (String, Boolean, Boolean, Boolean) -> Unit
) {
    // Swiping the sheet away or tapping outside it reaches onDismiss, the same path Cancel takes.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The heading is a string resource formatted with this conversation's contact name.
            Text(
                stringResource(R.string.chat_remove_from, item.contactName),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                stringResource(R.string.chat_notifications_desc),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.chat_push_notifications))
                // The switch writes straight into caller state with no buffering, so Cancel does
                // not undo a toggle.
                Switch(
                    checked = notificationsEnabled.value,
                    onCheckedChange = { notificationsEnabled.value = it },
                )
            }
            HorizontalDivider()
            Text(
                stringResource(R.string.chat_auto_translate_desc),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.chat_translate_incoming))
                Switch(
                    checked = translateEnabled.value,
                    onCheckedChange = { translateEnabled.value = it },
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.chat_speech_voice))
                Switch(
                    checked = speechEnabled.value,
                    onCheckedChange = { speechEnabled.value = it },
                )
            }
            HorizontalDivider()
            Text(
                stringResource(R.string.chat_language_label),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The query is only stored in caller state; the sheet passes languages to the list
            // unchanged.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.chat_search_language)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
            )
            // Weight gives the list the column's remaining height, so a long list scrolls while
            // the error text and buttons keep their space.
            LazyColumn(modifier = Modifier.weight(1f)) {
                languageListContent(languages, selected, translateEnabled, speechEnabled, showLanguageError)
            }
            // The error flag is set only by Save with no selection and cleared by tapping a row,
            // so the message disappears as soon as a language is picked.
            if (showLanguageError.value) {
                Text(
                    stringResource(R.string.chat_language_required),
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cancel only dismisses and never calls onSave.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(stringResource(R.string.auth_cancel), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Button(
                    onClick = {
                        // A language has to be picked before the settings can be saved.
                        val language = selected.value
                        if (language == null) {
                            // Nothing else happens in this branch: the sheet stays open and onSave
                            // is not called.
                            showLanguageError.value = true
                        } else {
                            // For example, with "de" selected, translate on, speech off and
                            // notifications on, this calls onSave("de", true, false, true). The
                            // sheet does not close itself after saving.
                            onSave(language, translateEnabled.value, speechEnabled.value, notificationsEnabled.value)
                        }
                    },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(stringResource(R.string.chat_save))
                }
            }
        }
    }
}
