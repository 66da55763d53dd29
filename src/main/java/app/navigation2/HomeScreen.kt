package app.navigation2

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
    val starting by viewModel.tunnelActiveState.collectAsState()
    val prompt by viewModel.prompt.collectAsState()
    val error by viewModel.errorMessageState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val selected = gateway
        if (selected == null) {
            Text(stringResource(R.string.widget_empty))
        } else {
            Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { GatewayCardContent(selected) } }
            Text(stringResource(if (connected) R.string.tunnel_connected else if (starting) R.string.tunnel_connecting else R.string.tunnel_disconnected))
            if (connected || starting) {
                OutlinedButton(onClick = { MainActivityAction(activity, 4).invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.disconnect)) }
            } else {
                Button(onClick = { viewModel.loadingState.value = true }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.connect)) }
            }
            if (prompt.isNotEmpty()) Text(prompt, style = MaterialTheme.typography.bodySmall, maxLines = 4)
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedButton(onClick = { viewModel.pendingNavigation.value = "select_gateway" }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.choose_gateway))
        }
    }
}
