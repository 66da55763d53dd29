// Stand-in: the made-up `material.*` holders through which the lite-reply screen calls Material3, in
// the compiled form they call them (…, composer, $changed…, $default); each hands on to the real
// composable, a parameter marked in $default taking the real default. ColorSchemeLocal and
// TypographyLocal offer the theme's colours (packed Longs) and text styles under the names read.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package material

import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import runtime.Composer

private fun Int.given(bit: Int) = this and (1 shl bit) == 0

private fun content(block: Any?): @Composable () -> Unit = runtime.composable(block)

object Button
{
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
                   composer: Composer, changed: Int, default: Int) = composer.call {
        // colors and interactionSource are dropped; IconButton keeps its defaults.
        IconButton({ onClick() }, modifier ?: Modifier, !default.given(2) || enabled, content = content(content))
    }

    @JvmStatic
    fun materialTheme(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any, composer: Composer, changed: Int) =
        material3.ButtonKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed)
}

object IconButtonComposables
{
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
                   composer: Composer, changed: Int, default: Int) =
        Button.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)
}

object IconComposables
{
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        material3.IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object TextComposables
{
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
             letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.call {
        // Only color, fontWeight and style are passed; fontSize, textAlign, maxLines, overflow and
        // the rest keep Text's defaults.
        androidx.compose.material3.Text(text, modifier ?: Modifier,
            color = if (default.given(2)) Color(color.toULong()) else Color.Unspecified,
            fontWeight = if (default.given(5)) fontWeight else null,
            style = if (default.given(16) && style != null) style else androidx.compose.material3.LocalTextStyle.current)
    }
}

object TextFieldComposables
{
    fun outlinedTextField(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                          label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
                          isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
                          singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
                          composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int) = composer.call {
        val onChange = runtime.composable<(String) -> Unit>(onValueChange)
        // textStyle, label, leadingIcon, isError, maxLines, shape and colors are dropped;
        // OutlinedTextField keeps its defaults for them.
        OutlinedTextField(value, { onChange(it) }, modifier ?: Modifier,
            enabled = !default.given(3) || enabled,
            placeholder = if (default.given(7)) placeholder?.let { content(it) } else null,
            trailingIcon = if (default.given(9)) trailingIcon?.let { content(it) } else null,
            keyboardOptions = if (default.given(15) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
            keyboardActions = if (default.given(16) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
            singleLine = default.given(17) && singleLine)
    }
}

/** The theme colours the lite-reply screen reads, packed as Longs. */
class ThemeColorScheme(scheme: androidx.compose.material3.ColorScheme)
{
    val primary = scheme.primary.value.toLong()
    val error = scheme.error.value.toLong()
    val onSurface = scheme.onSurface.value.toLong()
}

class ThemeTypography(typography: androidx.compose.material3.Typography)
{
    val titleMedium = typography.titleMedium
    val bodyLarge = typography.bodyLarge
}

object ColorSchemeLocal
{
    val local = compositionLocalWithComputedDefaultOf { ThemeColorScheme(LocalColorScheme.currentValue) }
}

object TypographyLocal
{
    val local = compositionLocalWithComputedDefaultOf { ThemeTypography(LocalTypography.currentValue) }
}
