// Stand-in: `b0.e_2`, compose-ui's Alignment.Horizontal.
package b0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
