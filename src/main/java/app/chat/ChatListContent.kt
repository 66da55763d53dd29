/*
 * Shows a list of chat language items that can be refreshed by pulling, or a centred empty message
 * when the list is empty and nothing is loading. Pulling calls viewModel.load(), and the shared
 * loading state drives both the refresh indicator and the choice between empty message and list. A
 * generic list does the same layout for any entry type, with rows sharing one selection holder. A
 * dropdown helper turns (code, label) pairs into menu items that report and store the chosen code.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.ui.unit.dp
import com.drarevo.app.R
import com.drarevo.app.data.api.ChatLanguageItem

/**
 * The indicator is drawn last in the Box, so it sits above whichever branch is shown. The loading
 * value is passed both to pullToRefresh and to the indicator, so they agree on whether a refresh
 * is running.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatListContent(
    state: PullToRefreshState,
    chats: MutableState<List<ChatLanguageItem>>,
    loading: MutableState<Boolean>,
    viewModel: LanguageViewModel,
    padding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .pullToRefresh(loading.value, state) { viewModel.load() },
        contentAlignment = Alignment.TopStart,
    ) {
        // While loading, an empty list still takes the else branch. For example, chats = [] and
        // loading = true gives an empty LazyColumn with only the spinner, so the empty message
        // does not flash during the first load.
        if (chats.value.isEmpty() && !loading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.chat_list_empty),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            // Keyed on the state holders, not their values; the lambda reads chats.value when
            // run, so new lists still show.
            val content: LazyListScope.() -> Unit = remember(chats, viewModel) {
                {
                    items(chats.value) { item -> ChatLanguageRow(item, viewModel) }
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp),
                content = content,
            )
        }
        // Aligned to TopCenter inside a TopStart Box, so it stays centred horizontally over the
        // list.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = loading.value,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Each pair is read as (code, label): the label is shown and the code is what gets reported.
 */
@Composable
private fun ColumnScope.ItemsMenu(
    items: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    selected: MutableState<String?>,
    expanded: MutableState<Boolean>,
) {
    items.forEach { (code, label) ->
        val onClick = remember(onSelect, code) {
            {
                // The callback runs before the local state changes, then the menu closes by
                // setting expanded to false.
                onSelect(code)
                selected.value = code
                expanded.value = false
            }
        }
        DropdownMenuItem(
            text = { Text(label) },
            onClick = onClick,
        )
    }
}

/**
 * Same layout as ChatListContent for any T, using the list_empty text. Each row gets the shared
 * selection holder to read or set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> RefreshableListContent(
    state: PullToRefreshState,
    entries: MutableState<List<T>>,
    loading: MutableState<Boolean>,
    selection: MutableState<T?>,
    padding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (entries.value.isEmpty() && !loading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.list_empty),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            // Keyed on the entries holder only. The lambda reads entries.value when it runs and
            // captures selection.
            val content: LazyListScope.() -> Unit = remember(entries) {
                {
                    items(entries.value) { item -> ListRow(item, selection) }
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp),
                content = content,
            )
        }
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = loading.value,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
