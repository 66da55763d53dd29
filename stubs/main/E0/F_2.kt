// Stand-in: `E0.F_2`, ui-text's TextStyle.
package E0

typealias F_2 = androidx.compose.ui.text.TextStyle
