// Stand-in: `android.support.v4.media.session.ActionIcon`, the lite-reply screen's record-a-voice-reply
// icon (a microphone icon, which material-icons-core does not hold): a placeholder, one solid shape.
package android.support.v4.media.session

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object ActionIcon
{
    private val mic by lazy {
        ImageVector.Builder("Mic", 24.dp, 24.dp, 24f, 24f).addPath(
            listOf(PathNode.MoveTo(9f, 3f), PathNode.LineTo(15f, 3f), PathNode.LineTo(15f, 15f), PathNode.LineTo(9f, 15f), PathNode.Close),
            fill = SolidColor(Color.Black)).build()
    }

    fun vector(): ImageVector = mic
}
