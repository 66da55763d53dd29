package gateways

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding.GatewayCardContent
import com.drarevo.app.data.api.Gateway

/** A gateway of the picker's list (ComposeItemListContent kind 0): its card; a tap calls [onClick]. */
@Composable
fun GatewayRow(gateway: Gateway, onClick: () -> Unit) {
    Card(onClick, Modifier.fillMaxWidth()) { GatewayCardContent(gateway) }
}
