/*
 * Holds three fixed button contents as composable RowScope lambdas, each reading its label from
 * string resources at composition time so it follows the current locale.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drarevo.app.R

object ButtonContentLambda {

    /**
     * filled and text show a bare label. outlined adds an 8 dp gap and a 16 dp arrow with a null
     * content description, so accessibility services skip the icon and read only the label.
     */
    @JvmField
    val filled: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.saveButton))
    }

    // Label followed by a forward arrow.
    @JvmField
    val outlined: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.viewDashboard))
        Spacer(Modifier.width(8.dp))
        Icon(
            Icons.Filled.ArrowForward,
            null,
            Modifier.size(16.dp)
        )
    }

    @JvmField
    val text: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.done))
    }
}
