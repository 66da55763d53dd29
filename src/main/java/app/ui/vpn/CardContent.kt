/*
 * Draws a full-width padded row with a 32 dp icon beside a column holding a title and an optional
 * subtitle. The icon tint and the title color both come from the passed color. The subtitle
 * instead takes its color from the Material color scheme.
 */
package app.ui.vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.play_billing.v0_2

@Composable
private fun CardContent(icon: ImageVector, color: Color, title: String, subtitle: String?) {
    // A width fraction of 1F fills the parent's width, the 20 dp padding applies on all four
    // sides, and 12 dp separates the icon from the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth(1F)
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.g
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = color
        )
        Column(
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.i
        ) {
            Text(
                text = title,
                color = color,
                fontSize = v0_2.K(18),
                fontWeight = FontWeight.m
            )
            // When subtitle is null, both the 4 dp spacer and the second Text are skipped, so the
            // column holds only the title and leaves no trailing gap.
            if (subtitle != null) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.s,
                    fontSize = v0_2.K(14)
                )
            }
        }
    }
}
