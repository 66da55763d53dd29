// Stand-in: `J0.d_2`, ui-text's FontFamily.Resolver.
package J0

typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver
