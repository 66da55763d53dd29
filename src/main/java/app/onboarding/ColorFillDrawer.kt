/*
 * Draws a circle of one fixed color when invoked as a Compose draw callback.
 */
package app.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorFillDrawer(private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color)
    }
}
