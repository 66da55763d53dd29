package app.translations

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.drarevo.app.DrarevoApp
import com.drarevo.app.R
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.api.TranslationFullResponse
import kotlinx.coroutines.launch
import app.onboarding.ComposeItemListContent

/**
 * The translations tab: what the push service stored in memory and in the database, and what the
 * server lists for the gateway, one row per message id.
 */
class TranslationsViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as DrarevoApp
    val loading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    /** Saved in the database and listed by the server for the gateway. */
    val history = mutableStateOf<List<IncomingTranslationItem>>(emptyList())
    /** Ids of the opened rows; a click toggles one (ComposeItemListContent, the rows' drawer). */
    val opened = mutableStateOf<Set<Any>>(emptySet())
    /**
     * Full texts by message id, kept in a state map so translations recomputes for its readers
     * when a fetch lands.
     */
    private val full = mutableStateMapOf<String, TranslationFullResponse>()

    /** Pushed ones first, so a duplicate id keeps the latest copy; newest first; opened ones in full. */
    val translations: List<IncomingTranslationItem>
        get() = (app.translationStore + history.value).distinctBy { it.id }.sortedByDescending { it.createdAt }.map { item ->
            // The same fallbacks as the push service's full fetch: a blank translation shows the
            // original, a blank transcript none.
            full[item.id]?.let { item.copy(originalText = it.originalText, translatedText = it.translatedText.ifBlank { it.originalText }, sttText = it.sttText.ifBlank { null }) } ?: item
        }

    /**
     * The early returns inside try still pass through finally, so loading always clears, even with
     * no token or no gateway.
     */
    fun load() {
        viewModelScope.launch {
            loading.value = true
            errorMessage.value = null
            try {
                // Nothing is listed before sign-in; pushed ones still show.
                val token = app.appPrefs.token() ?: return@launch
                val gateways = app.api().getGateways("Bearer $token")
                // The gateway MainViewModel selects when none is: the primary one, else the first.
                val gateway = gateways.firstOrNull { it.isPrimary } ?: gateways.firstOrNull() ?: return@launch
                val saved = app.database().liteTranslationDao().getTranslations(gateway.id).map {
                    IncomingTranslationItem(it.id, it.conversationId, it.gatewayId, it.senderLabel, it.senderName,
                        it.conversationAvatarUrl, it.senderAvatarUrl, it.isGroup, null, it.originalText, it.translatedText,
                        it.sttText, it.isVoice, it.createdAt)
                }
                // Stored rows show first, so the list fills before the server answers.
                history.value = saved
                // Server items come before stored ones, so for a duplicate id distinctBy keeps the
                // server's copy.
                history.value = (app.api().getTranslations("Bearer $token", gateway.id) + saved).distinctBy { it.id }
            } catch (_: Exception) {
                // Any failure, database or server, shows this one message; history keeps its last
                // value, which is the stored rows if only the server call failed.
                errorMessage.value = app.getString(R.string.translations_load_failed)
            } finally {
                loading.value = false
            }
        }
    }

    /** Fetches the full text of each opened row once, since pushes carry it cut short. */
    fun fetchOpened() = translations.filter { it.id in opened.value && it.id !in full }.forEach { item ->
        viewModelScope.launch {
            try {
                val token = app.appPrefs.token() ?: return@launch
                // A failed fetch leaves the id out of full, so the next change to opened tries it
                // again.
                full[item.id] = app.api().getTranslationFull("Bearer $token", item.id)
            } catch (_: Exception) {
                errorMessage.value = app.getString(R.string.translations_full_failed)
            }
        }
    }
}

@Composable
fun TranslationsScreen(modifier: Modifier = Modifier, viewModel: TranslationsViewModel = viewModel()) {
    // Keyed on the view model, so load runs when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    // Keyed on the set of opened ids, so each toggle fetches the full text of newly opened rows.
    LaunchedEffect(viewModel.opened.value) { viewModel.fetchOpened() }
    val items = viewModel.translations
    Column(modifier.fillMaxSize()) {
        if (viewModel.loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        viewModel.errorMessage.value?.let {
            Text(it, modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
        // The empty text waits for loading to end, so a first load shows the bar rather than an
        // empty list.
        if (items.isEmpty() && !viewModel.loading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.list_empty), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by id so item state follows an item when newer ones push it down.
                items(items.size, { items[it].id }) { ComposeItemListContent(3, items, viewModel.opened)(this, it) }
            }
        }
    }
}
