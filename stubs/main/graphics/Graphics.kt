// Stand-in: the made-up `graphics.*` names of ui-graphics as the lite-reply icons use them:
// SolidBrush is SolidColor, ColorConstants.black is Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

object ColorConstants
{
    val black: Color = Color.Black
}
