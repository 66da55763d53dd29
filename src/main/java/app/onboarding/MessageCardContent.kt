/*
 * Compose pieces for onboarding cards. MessageCardContent lays out a header, up to five lines of
 * message text and two action buttons of equal width, and ToggleCardContent shows an icon and
 * title on the left with a switch on the right. Both are stateless: callers own every value and
 * receive clicks and switch changes through the callbacks they pass in.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarevo.app.R

/**
 * Card body for a confirmation or error message. In error mode the "Use this" button is disabled and
 * both colour sets switch to the error container palette.
 */
@Composable
internal fun MessageCardContent(
    message: String,
    isError: Boolean,
    onEditManually: () -> Unit,
    loading: Boolean,
    onUseThis: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The error header is a fixed literal and the normal header comes from string resources,
        // so only the normal header follows the device language.
        val prefix = if (isError) "\u26a0\ufe0f AI Error: Invalid content" else stringResource(R.string.onboarding_confirm_prefix)
        Text(
            text = prefix,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = if (isError) MaterialTheme.colorScheme.onErrorContainer
            else MaterialTheme.colorScheme.onPrimaryContainer
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Long messages are cut after five lines with an ellipsis, which keeps the card height
        // bounded.
        Text(
            text = message,
            fontSize = 13.sp,
            color = if (isError) MaterialTheme.colorScheme.onErrorContainer
            else MaterialTheme.colorScheme.onPrimaryContainer,
            maxLines = 5,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(16.dp))
        // weight(1f) on both buttons splits the row width equally after the 8dp gap.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // "Edit manually" stays enabled on error, so it is the only action an error card offers.
            OutlinedButton(onClick = onEditManually, modifier = Modifier.weight(1f), enabled = !loading) {
                Text(stringResource(R.string.btn_save))
            }
            // While loading is true both buttons are disabled, which blocks repeated taps until
            // the caller clears loading.
            Button(onClick = onUseThis, modifier = Modifier.weight(1f), enabled = !loading && !isError) {
                Text(stringResource(R.string.btn_retake))
            }
        }
    }
}

@Composable
internal fun ToggleCardContent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    icon: ImageVector,
    title: String
) {
    // SpaceBetween pushes the icon-and-title group to the start of the full-width row and the
    // switch to the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers skip the icon and announce only the
            // title text.
            Icon(imageVector = icon, contentDescription = null)
            Text(text = title, fontSize = 16.sp)
        }
        // The switch holds no state of its own. It shows checked and reports taps through
        // onCheckedChange, so the caller must update checked for the switch to move.
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}
