package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.drarevo.app.R
import kotlinx.coroutines.launch

/**
 * Email and password login; [onLoginSuccess] runs once the session is stored, an error stays on
 * screen.
 */
@Composable
fun LoginScreen(viewModel: MainViewModel, onLoginSuccess: () -> Unit) {
    // remember keeps these across recompositions. They start empty each time the screen enters
    // composition.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // The eye button (ComposeSlotLambda kind 1) flips this; the field masks the password while it is false.
    val passwordVisible = remember { mutableStateOf(false) }
    // While busy is true the button is disabled, so a second attempt can't start during the first.
    val busy by viewModel.busyState.collectAsState()
    val error by viewModel.errorMessageState.collectAsState()
    // The attempt runs in the screen's scope, so leaving the screen cancels it.
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        Text(stringResource(R.string.login), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email)) }, singleLine = true)
        OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.password)) },
            singleLine = true, visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { ComposeSlotLambda(passwordVisible, 1)(runtime.Composer.of(currentComposer), 0) })
        // Nothing on this screen clears the error, so typing again leaves it shown.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = {
                scope.launch {
                    // Only the email is trimmed. The password is sent exactly as typed, because
                    // trimming would change it.
                    LoginAttempt(viewModel, email.value.trim(), password.value)()
                    // Success is read from loggedInState after the attempt returns. A failed
                    // attempt leaves it false, and the error text shows above.
                    if (viewModel.loggedInState.value) onLoginSuccess()
                }
            },
            enabled = !busy && email.value.isNotBlank() && password.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.login)) }
    }
}
