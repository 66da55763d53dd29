package translations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.drarevo.app.R
import com.drarevo.app.data.api.IncomingTranslationItem

/**
 * One incoming message: sender, translation and original. An expanded (opened) row shows its
 * texts in full; otherwise each is cut to two lines.
 */
@Composable
fun IncomingTranslationRow(item: IncomingTranslationItem, expanded: Boolean, onClick: () -> Unit) {
    val lines = if (expanded) Int.MAX_VALUE else 2
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // In a group the label names the group, so the sender's own name follows it.
        val sender = if (item.isGroup && item.senderName != null && item.senderName != item.senderLabel) {
            "${item.senderLabel} · ${item.senderName}"
        } else item.senderLabel
        Text(sender, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        Text(item.translatedText, maxLines = lines, overflow = TextOverflow.Ellipsis)
        // A voice message's original is its transcript, labelled as the push notification does.
        val (label, original) = if (item.isVoice && item.sttText != null) R.string.orig_transcribed to item.sttText
            else R.string.orig_text to item.originalText
        Text(
            "${stringResource(label)}: $original",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = lines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
