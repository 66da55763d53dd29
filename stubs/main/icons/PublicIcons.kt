// Stand-in: the made-up `icons.PublicIcons`; the connection tab's icon is Material's Filled.Lock.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object PublicIcons
{
    @JvmStatic
    fun connectionIcon(): ImageVector = Icons.Filled.Lock
}
