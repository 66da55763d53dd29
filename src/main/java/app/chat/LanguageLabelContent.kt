/*
 * Draws label text in two forms: a row label chosen by kind, or a padded chat-message text. Both
 * change their look according to the selected flag.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.ChatMessage

@Composable
fun LanguageLabelContent(kind: Int, label: String, selected: Boolean) {
    // Kind 0 is the row style used by languageListContent, shown bold in the primary colour when
    // selected. Any other kind shows a centred title. That title is a fixed glyph string while
    // selected and the label otherwise.
    if (kind == 0) {
        Text(
            label,
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    } else {
        Box(Modifier, contentAlignment = Alignment.Center) {
            Text(
                if (selected) "\uD83D\uDC65" else label,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
fun LanguageLabelContent(message: ChatMessage, selected: Boolean) {
    // The colours are reversed from the row form: selected uses onSurfaceVariant, unselected uses
    // onPrimary.
    Text(
        message.content,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        fontSize = 15.sp,
        color = if (selected) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onPrimary
    )
}
