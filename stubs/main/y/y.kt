// Stand-in: shrunk names of foundation layout scopes and values: a0_2 RowScope, w_2 ColumnScope,
// P_2 PaddingValues.
package y

typealias a0_2 = androidx.compose.foundation.layout.RowScope
typealias w_2 = androidx.compose.foundation.layout.ColumnScope
typealias P_2 = androidx.compose.foundation.layout.PaddingValues
