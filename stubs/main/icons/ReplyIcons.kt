// Stand-in: the made-up `icons.CloseIcon` and `icons.SendIcon`, Material's Filled.Close and Filled.Send.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcon
{
    fun vector(): ImageVector = Icons.Filled.Close
}

object SendIcon
{
    @Suppress("DEPRECATION")
    fun vector(): ImageVector = Icons.Filled.Send
}
