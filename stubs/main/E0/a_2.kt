// Stand-in: `E0.a_2`, ui-text's AndroidParagraph (internal there), laid out through the public Paragraph
// factory from the intrinsics, max lines, ellipsis and packed constraints.
package E0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints

class a_2(intrinsics: M0.d_2, maxLines: Int, ellipsis: Boolean, constraints: Long)
{
    val paragraph: Paragraph = Paragraph(intrinsics.intrinsics, Constraints(constraints), maxLines, ellipsis)
}
