package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drarevo.app.R

/**
 * The first screen while signed out: start without an account, or log in. [busy] while the
 * anonymous sign-in runs.
 */
@Composable
fun WelcomeScreen(onStart: () -> Unit, onLogin: () -> Unit, busy: Boolean) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        // While busy, both buttons give way to the spinner, so neither start nor login can be
        // pressed a second time.
        if (busy) {
            CircularProgressIndicator()
        } else {
            // onStart begins the anonymous sign-in, and busy covers it.
            Button(onClick = onStart) { Text(stringResource(R.string.start_chatting)) }
            TextButton(onClick = onLogin) { Text(stringResource(R.string.login)) }
        }
    }
}
