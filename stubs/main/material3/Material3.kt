// Stand-in: the made-up `material3.*Kt` holders through which the Java files call Material3
// composables, in the compiled form they call them (…, composer, $changed…, $default). Each hands on
// to the real composable; a parameter marked in $default (or a placeholder where no mask is passed)
// takes the real default.
package material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import runtime.Composer

private fun Int.given(bit: Int) = this and (1 shl bit) == 0
private fun Long.color() = if (this == 0L) Color.Unspecified else Color(this.toULong())

@Suppress("UNCHECKED_CAST")
private fun content(block: Any?) = block as @Composable () -> Unit

private val nothing: @Composable () -> Unit = {}

@Suppress("UNCHECKED_CAST")
private fun rowContent(block: Any?): @Composable RowScope.() -> Unit = runtime.composable(block)

object ButtonKt
{
    @JvmStatic
    fun Button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
               contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int) = composer.call {
        // Only onClick, modifier, enabled and content reach the real Button; its styling arguments
        // are ignored and keep Material's defaults.
        androidx.compose.material3.Button(onClick, modifier ?: Modifier, !default.given(2) || enabled, content = rowContent(content))
    }

    @JvmStatic
    fun TextButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                   contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int) = composer.call {
        androidx.compose.material3.TextButton(onClick, modifier ?: Modifier, !default.given(2) || enabled, content = rowContent(content))
    }

    /** The app's theme: Material defaults, with the colour scheme also offered to the Java files. */
    @JvmStatic
    fun MaterialTheme(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any, composer: Composer, changed: Int) = composer.call {
        // colorScheme, shapes and typography are ignored, so the theme is always Material's
        // default one.
        androidx.compose.material3.MaterialTheme {
            CompositionLocalProvider(ColorSchemeKt.LocalColorScheme provides ColorScheme(androidx.compose.material3.MaterialTheme.colorScheme.background.value.toLong())) {
                content(content)()
            }
        }
    }
}

/** The theme colours the Java files read as fields. */
class ColorScheme(@JvmField val background: Long)

object ColorSchemeKt
{
    @JvmField
    val LocalColorScheme = staticCompositionLocalOf<ColorScheme> { error("no MaterialTheme") }
}

object SurfaceKt
{
    @JvmStatic
    fun Surface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
                content: Any, composer: Composer, changed: Int, default: Int) = composer.call {
        if (default.given(2)) androidx.compose.material3.Surface(modifier ?: Modifier, color = color.color(), content = content(content))
        else androidx.compose.material3.Surface(modifier ?: Modifier, content = content(content))
    }
}

object ScaffoldKt
{
    @JvmStatic
    fun Scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
                 containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, default: Int) = composer.call {
        // snackbarHost, floating action button and colours are not passed on, unlike the real
        // Scaffold.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.Scaffold(
            modifier = modifier ?: Modifier,
            topBar = topBar?.let { content(it) } ?: nothing,
            bottomBar = bottomBar?.let { content(it) } ?: nothing,
            contentWindowInsets = contentWindowInsets ?: androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
            content = runtime.composable<@Composable (PaddingValues) -> Unit>(content))
    }
}

object AlertDialogKt
{
    @JvmStatic
    fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
                    shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
                    properties: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.call {
        androidx.compose.material3.AlertDialog(onDismissRequest, content(confirmButton), modifier ?: Modifier,
            dismissButton?.let { content(it) }, icon?.let { content(it) }, title?.let { content(it) }, text?.let { content(it) })
    }
}

object NavigationBarKt
{
    /** Called with no $default mask: placeholders (null, 0) take the real defaults. */
    @JvmStatic
    fun NavigationBar(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?, content: Any,
                      composer: Composer, changed: Int) = composer.call {
        androidx.compose.material3.NavigationBar(modifier ?: Modifier,
            windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets, content = rowContent(content))
    }
}

object IconKt
{
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) = composer.call {
        if (default.given(3)) androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, tint.color())
        else androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier)
    }
}

object TextKt
{
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
             style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.call {
        // Font, spacing, alignment, line height, softWrap, minLines, onTextLayout and style are
        // dropped here.
        androidx.compose.material3.Text(text, modifier ?: Modifier,
            color = if (default.given(2)) color.color() else Color.Unspecified,
            overflow = if (default.given(11)) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (default.given(13)) maxLines else Int.MAX_VALUE)
    }
}
