// Stand-in: `t.f_2`, the shrunk name of Compose's AnimatedContentScope (a destination's receiver).
package t

typealias f_2 = androidx.compose.animation.AnimatedContentScope
