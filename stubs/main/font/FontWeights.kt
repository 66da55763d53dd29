// Stand-in: `font.FontWeights`, ui-text's FontWeight values.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights
{
    val medium: FontWeight = FontWeight.Medium
}
