// Stand-in: `insets.FixedIntInsets`, WindowInsets of fixed pixel sizes, as WindowInsets(l, t, r, b) builds.
package insets

import androidx.compose.foundation.layout.WindowInsets

class FixedIntInsets(left: Int, top: Int, right: Int, bottom: Int) : WindowInsets by WindowInsets(left, top, right, bottom)
