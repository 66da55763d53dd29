// Stand-in: `L.w0_2`, material3's ColorScheme with the shrunk field names the files read (colours as
// packed Longs): a primary, c primaryContainer, h secondaryContainer, l tertiaryContainer, p surface,
// r surfaceVariant, s onSurfaceVariant, y errorContainer.
package L

import androidx.compose.material3.ColorScheme

class w0_2(scheme: ColorScheme)
{
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val c = scheme.primaryContainer.value.toLong()
    @JvmField val h = scheme.secondaryContainer.value.toLong()
    @JvmField val l = scheme.tertiaryContainer.value.toLong()
    @JvmField val p = scheme.surface.value.toLong()
    @JvmField val r = scheme.surfaceVariant.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val y = scheme.errorContainer.value.toLong()
}
