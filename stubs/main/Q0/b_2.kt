// Stand-in: `Q0.b_2`, ui-unit's Density.
package Q0

typealias b_2 = androidx.compose.ui.unit.Density
