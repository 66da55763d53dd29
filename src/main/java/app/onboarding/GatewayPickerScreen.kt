package app.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drarevo.app.R
import com.drarevo.app.data.api.Gateway

/**
 * The server's gateways as cards; [onClick] gets the one tapped. Loads them when shown.
 */
@Composable
fun GatewayCards(viewModel: MainViewModel, onClick: (Gateway) -> Unit) {
    val gateways by viewModel.gatewaysState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.reloadState() }
    if (gateways.isEmpty()) {
        Text(stringResource(R.string.widget_empty), Modifier.padding(24.dp))
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        items(gateways, key = { it.id }) { gateway ->
            Card(Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable { onClick(gateway) }) {
                Column(Modifier.padding(16.dp)) { GatewayCardContent(gateway) }
            }
        }
    }
}

/** The gateway picker: the tapped gateway becomes the selected one, then back. */
@Composable
fun GatewayPickerScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    GatewayCards(viewModel) { viewModel.selectGateway(it); onBack() }
}
