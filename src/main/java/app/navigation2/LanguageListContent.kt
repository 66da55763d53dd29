/*
 * Renders the scrollable body of a language picker. While isLoading is true it shows only a
 * centered spinner. Otherwise it shows one row per (code, name) pair, marking the row whose code
 * equals currentLanguageCode and passing that row's code to onLanguageSelected when tapped.
 */
package app.navigation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable for language list content with loading state
 */
@Composable
fun LanguageListContent(
    languages: List<Pair<String, String>>,
    currentLanguageCode: String,
    isLoading: Boolean,
    onLanguageSelected: (String) -> Unit
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // While loading, no rows are composed at all, so no new selection can start until
        // isLoading turns false again.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // An empty list renders nothing. If a code appears twice, both rows are marked
            // selected when that code matches.
            languages.forEach { (code, name) ->
                val selected = code == currentLanguageCode
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLanguageSelected(code) }
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick null the radio button takes no clicks of its own, so each tap
                    // reaches the row and the code is reported once.
                    RadioButton(selected = selected, onClick = null)
                    Spacer(Modifier.width(8.dp))
                    Text(name)
                }
            }
        }
    }
}
