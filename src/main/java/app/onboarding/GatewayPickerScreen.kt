package app.onboarding

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.drarevo.app.data.api.Gateway
import kotlinx.coroutines.flow.first

/**
 * The server's gateways, loaded when shown, as GatewaysAndAgentsContent kind 0 draws them: a spinner while
 * they load, the empty text, or rows whose tap selects one. [onPick] gets the one a tap selects.
 */
@Composable
fun GatewayScaffold(viewModel: MainViewModel, onPick: (Gateway) -> Unit) {
    // Remembered per viewModel, so recompositions reuse one content lambda; this argument order
    // selects kind 0.
    val body = remember(viewModel) { GatewaysAndAgentsContent(viewModel.gatewaysState, viewModel, viewModel.gatewaysLoadingState) }
    LaunchedEffect(viewModel) {
        viewModel.loadGateways()
        // first() suspends until one pick arrives, so onPick runs at most once per viewModel;
        // later picks are not forwarded.
        onPick(viewModel.gatewayPicks.first())
    }
    Scaffold { padding -> body(padding, runtime.Composer.of(currentComposer), 0) }
}

/** The gateway picker: the tapped gateway becomes the selected one, then back. */
@Composable
fun GatewayPickerScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    // The picked gateway is not used here; the pick only triggers the return.
    GatewayScaffold(viewModel) { onBack() }
}
