package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.locale2.LanguageList
import com.drarevo.app.R
import com.drarevo.app.data.api.ChatLanguageItem

/**
 * The unchecked cast relies on LanguageList.languages holding code-to-label pairs: first is
 * matched as the code, and second is shown and searched.
 */
@Suppress("UNCHECKED_CAST")
private val languageChoices get() = LanguageList.languages as List<Pair<String, String>>

/** The chat-languages tab: the chats with their settings; a row opens its settings sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatLanguagesScreen(modifier: Modifier = Modifier, viewModel: LanguageViewModel = viewModel()) {
    val pullState = rememberPullToRefreshState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the view model, so loading runs once per instance, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    // Reruns each time the loading value changes.
    LaunchedEffect(viewModel.loading.value) { ProgressResetAction(pullState, viewModel.loading)() }
    // Load and save failures both land in errorMessage.
    LaunchedEffect(viewModel.errorMessage.value) { SubmitFieldValueAction(viewModel.errorMessage, snackbarHostState)() }
    Scaffold(modifier, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        ChatListContent(pullState, viewModel.chats, viewModel.loading, viewModel, padding)
    }
    // Keyed by conversationId, so opening another chat throws away the previous sheet's remembered
    // edits.
    viewModel.openChat.value?.let { item -> key(item.conversationId) { SettingsSheet(item, viewModel) } }
}

/** The sheet for one chat, starting from its current settings. */
@Composable
private fun SettingsSheet(item: ChatLanguageItem, viewModel: LanguageViewModel) {
    // These start from item only once. The key around the sheet is what resets them for a
    // different chat.
    val selected = remember { mutableStateOf(item.language) }
    val translate = remember { mutableStateOf(item.isAutoTranslate) }
    val speech = remember { mutableStateOf(item.incomingSttEnabled) }
    val notifications = remember { mutableStateOf(item.outgoingTranslationEnabled) }
    val query = remember { mutableStateOf("") }
    val showLanguageError = remember { mutableStateOf(false) }
    // Remembered without keys, so it stays bound to the item the sheet was opened with.
    val save = remember { ChatSettingsUpdater(viewModel, item) }
    // The sheet shows the list as given, so the search query filters it here.
    val languages = languageChoices.filter { it.second.contains(query.value.trim(), ignoreCase = true) }
    // onSave closes the sheet as soon as save returns, whatever the save's outcome.
    ChatSettingsSheet(
        item, languages, selected, translate, speech, notifications, query, showLanguageError,
        onDismiss = { viewModel.openChat.value = null },
        onSave = { language, translateEnabled, speechEnabled, notificationsEnabled ->
            save(language, translateEnabled, speechEnabled, notificationsEnabled)
            viewModel.openChat.value = null
        },
    )
}

/** A chat's row; a click opens its sheet. */
@Composable
internal fun ChatLanguageRow(item: ChatLanguageItem, viewModel: LanguageViewModel) {
    // Passes the listed item itself, so the sheet starts from the settings shown in the row.
    ChatLanguageRow(item) { viewModel.openChat.value = item }
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

/** A chat with its language and the settings that are on (v0_2.a, ComposeItemListContent kind 1). */
@Composable
internal fun ChatLanguageRow(item: ChatLanguageItem, onClick: () -> Unit) {
    // A code with no matching entry is shown as the raw code.
    val language = languageChoices.firstOrNull { it.first == item.language }?.second ?: item.language
    // Only settings that are on get listed. takeIf yields null for the others, and listOfNotNull
    // drops them.
    val settings = listOfNotNull(
        language,
        stringResource(R.string.chat_translate_incoming).takeIf { item.isAutoTranslate },
        stringResource(R.string.chat_speech_voice).takeIf { item.incomingSttEnabled },
        stringResource(R.string.chat_push_notifications).takeIf { item.outgoingTranslationEnabled },
    )
    ListItem(
        headlineContent = { Text(item.contactName) },
        supportingContent = { Text(settings.joinToString(" · ")) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** A plain entry of RefreshableListContent; a click selects it. */
@Composable
internal fun <T> ListRow(item: T, selection: MutableState<T?>) {
    // Shows the item's toString. A click sets the selection even when the item is already
    // selected.
    ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { selection.value = item })
}
