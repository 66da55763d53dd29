// Stand-in: the made-up `vector.*` names of ui-graphics' vector API as the inlined Material icons build
// an ImageVector: ImageVectorBuilder is ImageVector.Builder in its compiled default form (…, tint,
// blendMode, autoMirror, mask; masked tint and blend mode take the defaults), addPath its addPath,
// PathClose PathNode.Close and VectorDefaults.emptyPath ui-graphics' EmptyPath.
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object PathClose
{
    val instance: PathNode = PathNode.Close
}

object VectorDefaults
{
    val emptyPath: List<PathNode> = EmptyPath
}

class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                         tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int)
{
    /**
     * blendMode is ignored for SrcIn; ImageVector.Builder uses the blend mode it is given.
     */
    private val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 == 0) Color(tint.toULong()) else Color.Unspecified, BlendMode.SrcIn, autoMirror)

    fun build(): ImageVector = real.build()

    companion object
    {
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: ImageVectorBuilder, nodes: List<Any>, fill: Brush) {
            builder.real.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}
