// Stand-in: `w0.o_2`, compose-ui's DelegatableNode helpers; e(node) = requireLayoutNode, read as
// layoutNode.nodes.outerCoordinator (`C.b`), whose `P.t_3` is the tail's isAttached and `j` the
// measured size packed (width high, height low). Built on the public requireLayoutCoordinates.
package w0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

object o_2
{
    class Attached(@JvmField val t_3: Boolean)

    class Coordinator(coordinates: LayoutCoordinates) : LayoutCoordinates by coordinates
    {
        // Sampled once; compose-ui's coordinator reports attachment and size live.
        @JvmField val P = Attached(coordinates.isAttached)
        @JvmField val j: Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
    }

    class Nodes(@JvmField val b: Coordinator)
    class LayoutNode(@JvmField val C: Nodes)

    fun e(node: b0.n_2): LayoutNode = LayoutNode(Nodes(Coordinator(node.requireLayoutCoordinates())))
}
