// Stand-in: `playicon.PlayIconHolder`, the cache field of material-icons' Filled.PlayArrow, which the
// lite-reply icons build inline.
package playicon

import androidx.compose.ui.graphics.vector.ImageVector

object PlayIconHolder
{
    var filledPlayArrow: ImageVector? = null
}
