// Stand-in: `uinode.NodeFactories`, compose-ui's ComposeUiNode.Companion members (see w0.k).
package uinode

object NodeFactories
{
    @Suppress("UNCHECKED_CAST")
    val constructor = w0.k.b as () -> Any
    val setMeasurePolicy: Any = w0.k.e
    val setLocalMap: Any = w0.k.d
    val setCompositeKeyHash: Any = w0.k.f
}
