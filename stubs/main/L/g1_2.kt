// Stand-in: `L.g1_2`; b is Material3's Icon(ImageVector) in its compiled form (see material3.IconKt).
package L

object g1_2
{
    fun b(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
          composer: runtime.Composer, changed: Int, default: Int) =
        material3.IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
