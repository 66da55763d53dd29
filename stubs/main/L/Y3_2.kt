// Stand-in: `L.Y3_2`; b is Material3's Text in its compiled form (see material3.TextKt), the font size
// packed or as a TextUnit.
package L

object Y3_2
{
    fun b(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          onTextLayout: Any?, style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, default: Int) =
        material3.TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    /** The form with the size as a TextUnit: its callers give colour, size and weight and take the other defaults. */
    fun b(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: androidx.compose.ui.unit.TextUnit, fontStyle: Any?, fontWeight: Any?,
          fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
          minLines: Int, onTextLayout: Any?, style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, default: Int) = composer.call {
        // Any other argument given here is ignored, whereas material3's Text would apply it.
        androidx.compose.material3.Text(text, modifier ?: androidx.compose.ui.Modifier, androidx.compose.ui.graphics.Color(color.toULong()), fontSize,
            fontWeight = fontWeight as androidx.compose.ui.text.font.FontWeight?)
    }
}
