package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drarevo.app.R

/** A pairing code to type on the phone, the seconds it has left, and copy. */
@Composable
fun PairingCodeCard(code: String, secondsLeft: Int, onCopy: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(code, style = MaterialTheme.typography.headlineMedium)
            // secondsLeft is shown as passed in. This card does no counting, so the countdown
            // moves only when the caller recomposes it with a new value.
            Text(stringResource(R.string.pairing_code_expires, secondsLeft))
            // Copying is left to onCopy; the card itself never touches the clipboard.
            TextButton(onClick = onCopy) { Text(stringResource(R.string.copy)) }
        }
    }
}
