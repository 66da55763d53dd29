/*
 * Adds one menu-style row per language pair to a lazy list. Tapping a row stores its code as the
 * selection and clears the missing-language error.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun LazyListScope.languageListContent(
    languages: List<Pair<String, String>>,
    selected: MutableState<String?>,
    translateEnabled: MutableState<Boolean>,
    speechEnabled: MutableState<Boolean>,
    showLanguageError: MutableState<Boolean>
) {
    // Each pair is (code, name), and the code is the item key, so codes must be unique; Compose
    // rejects duplicate keys.
    items(languages, key = { it.first }) { (code, name) ->
        val isSelected = selected.value == code
        // The click handler is remembered per row and rebuilt when the selection state or code
        // changes.
        val onClick = remember(selected, code, translateEnabled, speechEnabled) {
            {
                selected.value = code
                showLanguageError.value = false
            }
        }
        DropdownMenuItem(
            text = { LanguageLabelContent(0, name, isSelected) },
            onClick = onClick
        )
    }
}
