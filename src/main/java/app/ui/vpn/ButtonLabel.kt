/*
 * Renders one of two labels. Type 0 shows the connect string at size 16 with a set weight; any
 * other value, negative ones included, shows the copy-error string at size 14 in a scheme color.
 */
package app.ui.vpn

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.play_billing.v0_2
import com.drarevo.app.R

@Composable
internal fun ButtonLabel(type: Int) {
    when (type) {
        0 -> Text(
            text = stringResource(R.string.connect),
            fontSize = v0_2.K(16),
            fontWeight = FontWeight.m
        )
        else -> Text(
            text = stringResource(R.string.copy_error),
            color = MaterialTheme.colorScheme.s,
            fontSize = v0_2.K(14)
        )
    }
}
