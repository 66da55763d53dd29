// Stand-in: `Y4.D_2`, the shrunk name of kotlinx.coroutines' CoroutineScope.
package Y4

typealias D_2 = kotlinx.coroutines.CoroutineScope
