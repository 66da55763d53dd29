// Stand-in: `h0.A_2`, ui-graphics' RectangleShapeKt; a = RectangleShape.
package h0

import androidx.compose.ui.graphics.RectangleShape

object A_2
{
    @JvmField val a = RectangleShape
}
