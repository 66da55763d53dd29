// Stand-in: `M0.d_2`, ui-text's AndroidParagraphIntrinsics (internal there), built through the public
// ParagraphIntrinsics factory.
package M0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class d_2(text: String, style: TextStyle, spanStyles: List<*>, placeholders: List<*>, fontFamilyResolver: FontFamily.Resolver, density: Density)
{
    @Suppress("UNCHECKED_CAST")
    val intrinsics: ParagraphIntrinsics = ParagraphIntrinsics(text, style, spanStyles as List<AnnotatedString.Range<SpanStyle>>,
        placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver)
}
