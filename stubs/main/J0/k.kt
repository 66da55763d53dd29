// Stand-in: `J0.k`, ui-text's FontWeight.Companion; m is the weight app/ui/vpn reads as FontWeight.m.
package J0

import androidx.compose.ui.text.font.FontWeight

object k
{
    @JvmField val m = FontWeight.SemiBold
}
