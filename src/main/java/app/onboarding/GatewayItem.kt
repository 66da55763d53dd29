package app.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drarevo.app.data.api.Gateway

/** A gateway in a list that picks one (ChatListBuilder's last kind): tapping it makes it the selection. */
@Composable
fun GatewayItem(gateway: Gateway, selection: MutableState<Any?>) {
    // Compared with ==, so Gateway's equals decides the selection, not identity.
    val selected = selection.value == gateway
    // Tapping the card that is already selected sets the same value again, so it stays selected.
    Card(Modifier.fillMaxWidth().clickable { selection.value = gateway },
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null) {
        Column(Modifier.padding(16.dp)) { GatewayCardContent(gateway) }
    }
}
