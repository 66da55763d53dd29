// Stand-in: `ui.Alignments`, compose-ui's Alignment.Companion values the lite-reply card uses.
package ui

import androidx.compose.ui.Alignment

object Alignments
{
    val start: Alignment.Horizontal = Alignment.Start
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
