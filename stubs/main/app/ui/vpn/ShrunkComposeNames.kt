// Stand-in: the shrunk Compose names app/ui/vpn's card and button labels read (ui-text FontWeight,
// material3 ColorScheme, ui Alignment, foundation Arrangement), as extensions in the callers' package
// handing on to the real values their use implies: a semi-bold title, a muted subtitle colour, a row
// centred vertically, a column stacked from the top and start.
package app.ui.vpn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.m: FontWeight get() = FontWeight.SemiBold
val ColorScheme.s get() = onSurfaceVariant
val Alignment.Companion.g: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.i: Alignment.Horizontal get() = Start
val Arrangement.c: Arrangement.Vertical get() = Top
