// Stand-in: `P.c0_2`, the shrunk name of Compose's MutableState.
package P

typealias c0_2<T> = androidx.compose.runtime.MutableState<T>
