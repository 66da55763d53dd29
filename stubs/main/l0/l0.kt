// Stand-in: shrunk names of Compose's vector graphics: e_2 ImageVector.Builder (b =
// build; a = addPath with a fill); g_2 PathBuilder (h moveTo, f lineTo, g lineToRelative, b curveTo,
// c curveToRelative, j reflectiveCurveToRelative, l verticalLineToRelative, k verticalLineTo, e horizontalLineToRelative, a close; c = the
// nodes built); k.c PathNode.Close; J.a EmptyPath.
package l0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int,
          autoMirror: Boolean, mask: Int)
{
    /**
     * tintBlendMode is ignored, so the builder's default SrcIn always applies; mask is read only
     * for the tint bit 0x20.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object
    {
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, nodes: List<*>, fill: Brush) = builder.builder.addPath(nodes as List<PathNode>, fill = fill)
    }
}

class g_2
{
    private val path = PathBuilder()
    val c: List<PathNode> get() = path.nodes

    fun h(x: Float, y: Float) = path.moveTo(x, y)
    fun f(x: Float, y: Float) = path.lineTo(x, y)
    fun g(dx: Float, dy: Float) = path.lineToRelative(dx, dy)
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveTo(x1, y1, x2, y2, x3, y3)
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun j(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = path.reflectiveCurveToRelative(dx2, dy2, dx3, dy3)
    fun l(dy: Float) = path.verticalLineToRelative(dy)
    fun k(y: Float) = path.verticalLineTo(y)
    fun e(dx: Float) = path.horizontalLineToRelative(dx)
    fun a() = path.close()
}


object k
{
    @JvmField
    val c = PathNode.Close
}

object J
{
    @JvmField
    val a: List<PathNode> = emptyList()
}
