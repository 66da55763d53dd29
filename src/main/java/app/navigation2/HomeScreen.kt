package app.navigation2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.onboarding.PairingCodeRequester
import app.onboarding.PhoneInputHandler
import app.onboarding.SessionScreenContent
import com.drarevo.app.data.api.PairingCodeResponse
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.vpn.AutoConnectCoroutine
import app.ui.vpn.LifecycleAutoConnect
import androidx.compose.ui.unit.dp
import app.onboarding.GatewayCardContent
import app.onboarding.MainViewModel
import com.drarevo.app.MainActivity
import com.drarevo.app.R

/**
 * The connection tab: the selected gateway, its tunnel and its AI prompt. Connecting opens the VPN
 * dialog; other screens open through the pending route, as the home screen has no nav controller.
 */
@Composable
fun HomeScreen(viewModel: MainViewModel, activity: MainActivity) {
    val gateway by viewModel.selectedGatewayState.collectAsState()
    val connected by viewModel.tunnelConnectedState.collectAsState()
    val starting by viewModel.tunnelStartingState.collectAsState()
    val prompt by viewModel.prompt.collectAsState()
    val error by viewModel.errorMessageState.collectAsState()
    AutoConnect(viewModel, starting)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Copied to a local so the null check smart-casts, which the delegated property does not
        // allow.
        val selected = gateway
        if (selected == null) {
            Text(stringResource(R.string.widget_empty))
        } else {
            Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { GatewayCardContent(selected) } }
            // Connected takes precedence over starting when both are set.
            Text(stringResource(if (connected) R.string.tunnel_connected else if (starting) R.string.tunnel_connecting else R.string.tunnel_disconnected))
            // The disconnect button also shows while starting, not only once connected.
            if (connected || starting) {
                OutlinedButton(onClick = { MainActivityAction(activity, 4).invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.disconnect)) }
            } else {
                // Connect only raises the dialog flag here.
                Button(onClick = { viewModel.vpnDialogState.value = true }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.connect)) }
            }
            // An empty prompt hides the line, and long prompts are cut at four lines.
            if (prompt.isNotEmpty()) Text(prompt, style = MaterialTheme.typography.bodySmall, maxLines = 4)
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedButton(onClick = { viewModel.pendingNavigation.value = "select_gateway" }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.choose_gateway))
        }
        // The pairing section appears only once a gateway is chosen.
        if (gateway != null) PairingSection(viewModel, activity)
    }
}

/**
 * Auto-connect when the tab opens and each time the app comes back to it; both check the stored
 * `auto_connect` setting and VPN consent themselves.
 */
@Composable
private fun AutoConnect(viewModel: MainViewModel, starting: Boolean) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val busy by viewModel.busyState.collectAsState()
    val pairingCode by viewModel.pairingCodeState.collectAsState()
    // Starts as null, meaning unknown, and is handed to the lifecycle observer.
    val online = remember { mutableStateOf<Boolean?>(null) }
    // These holders are rewritten on every recomposition, so the long-running coroutine below
    // reads current values through the same objects.
    val connecting = remember { mutableStateOf(false) }.apply { value = starting || busy }
    val pairing = remember { mutableStateOf(false) }.apply { value = pairingCode?.code != null }
    // Keyed on Unit: starts once when the tab enters composition and is cancelled when it leaves.
    LaunchedEffect(Unit) { AutoConnectCoroutine(viewModel, viewModel.tokenStore, connecting, pairing).run() }
    // Re-registers if the lifecycle changes. onDispose removes the observer so it does not outlive
    // the screen.
    DisposableEffect(lifecycle) {
        val observer = LifecycleAutoConnect(viewModel, viewModel.tokenStore, context, online)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Pairing the gateway's messaging account: a phone number asks for a code, shown with its
 * countdown until the status poll reports the account paired.
 */
@Composable
private fun PairingSection(viewModel: MainViewModel, activity: MainActivity) {
    val paired by viewModel.accountPairedState.collectAsState()
    // Once paired, the phone field, button and code card are not shown.
    if (paired) {
        Text(stringResource(R.string.wa_paired), color = MaterialTheme.colorScheme.primary)
        return
    }
    val phone = remember { mutableStateOf("") }
    val phoneErrorValue by viewModel.phoneErrorState.collectAsState()
    // Mirrors the flow value into the holder passed to PhoneInputHandler. The holder is
    // overwritten on every recomposition.
    val phoneError = remember { mutableStateOf<String?>(null) }.apply { value = phoneErrorValue }
    OutlinedTextField(phone.value, PhoneInputHandler(viewModel, phone, phoneError), Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.phone_number)) }, isError = phoneError.value != null, singleLine = true)
    // Launched in viewModelScope, so the request outlives this composable. Only an empty phone
    // disables the button, and no format is checked here.
    Button(onClick = { viewModel.viewModelScope.launch { PairingCodeRequester(viewModel, phone.value).request() } },
        Modifier.fillMaxWidth(), enabled = phone.value.isNotEmpty()) { Text(stringResource(R.string.get_pairing_code)) }
    // The card (SessionScreenContent kind 0) reads the code and the seconds left from states.
    val response by viewModel.pairingCodeState.collectAsState()
    val secondsLeft by viewModel.pairingSecondsLeftState.collectAsState()
    // As in AutoConnect, these holders are refreshed on every recomposition, so the card reads the
    // latest code and countdown.
    val pairing = remember { mutableStateOf<PairingCodeResponse?>(null) }.apply { value = response }
    val counter = remember { mutableStateOf<Number>(0) }.apply { value = secondsLeft }
    // The card shows only while a code is present.
    if (response?.code != null) SessionScreenContent(activity, pairing, counter, 0).invoke(null, runtime.Composer.of(currentComposer), 0)
}
