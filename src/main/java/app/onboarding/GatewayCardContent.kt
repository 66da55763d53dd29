/*
 * Compose content for an onboarding gateway card and for a labelled outlined button.
 * GatewayCardContent shows the gateway's name and shortened id on the left, and a coloured status
 * dot with its label on the right. The private statusColor helper picks one theme colour, which
 * both the dot and the status text use, so they always match. Both composables are extension
 * functions on a scope, so they can only be placed inside a Column or Row that the caller
 * provides.
 */
package app.onboarding

import com.drarevo.app.R
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarevo.app.data.api.Gateway

/**
 * Maps a gateway status to a theme colour, using the error colour for offline gateways and a
 * neutral colour for unknown values.
 */
private fun statusColor(status: String, colors: ColorScheme): Color {
    // The match ignores case, so "online" and "Online" both resolve to primary.
    return when (status.uppercase()) {
        "ONLINE" -> colors.primary
        "OFFLINE" -> colors.error
        else -> colors.onSurfaceVariant
    }
}

// Card body: gateway name and short id on the left, status dot and label on the right.
@Composable
internal fun ColumnScope.GatewayCardContent(gateway: Gateway) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the name column take the leftover width, so the status row on the right
        // keeps its natural size.
        Column(modifier = Modifier.weight(1f)) {
            Text(gateway.name, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // Shows the first eight characters of the id, for example "ID: 1a2b3c4d...". A shorter
            // id is shown whole but still gets the "..." suffix.
            Text(
                "ID: ${gateway.id.take(8)}...",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val statusColor = statusColor(gateway.status, MaterialTheme.colorScheme)
            // The end padding leaves a 6×10 dp area inside the 10 dp box, so drawCircle's default
            // radius draws a dot 6 dp across.
            Box(modifier = Modifier.size(10.dp).padding(end = 4.dp)) {
                Canvas(modifier = Modifier.matchParentSize()) { drawCircle(statusColor) }
            }
            // The raw status string is displayed as-is, even though its colour was chosen
            // case-insensitively.
            Text(gateway.status, color = statusColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

// Outlined button body: icon, gap, formatted label.
@Composable
internal fun RowScope.LabeledButtonContent(label: String) {
    Icon(Q3.b_2.C(), contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    // The label is inserted into the button_label string resource as its format argument.
    Text(stringResource(R.string.button_label, label))
}
