// Stand-in: `sendicon.SendIconHolder`, the cache field of material-icons' Filled.Send, which the
// lite-reply icons build inline.
package sendicon

import androidx.compose.ui.graphics.vector.ImageVector

object SendIconHolder
{
    var filledSend: ImageVector? = null
}
