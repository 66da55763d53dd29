// Stand-in: the made-up `graphics.*` names of ui-graphics as the lite-reply icons use them:
// ColorConstants.black is Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

object ColorConstants
{
    val black: Color = Color.Black
}
