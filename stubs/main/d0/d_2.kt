// Stand-in: `d0.d_2`, compose-ui's DragAndDropNode (internal there): a Modifier.Node.
package d0

abstract class d_2 : b0.n_2()
