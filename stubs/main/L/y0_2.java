// Stand-in: `L.y0_2`; a = material3's LocalColorScheme as the shrunk files read it: its value is the
// theme's ColorScheme in the shrunk form L.w0_2 (computed from the real local, which is internal, so
// this is Java).
package L;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y0_2 {
    public static final ProvidableCompositionLocal<w0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new w0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
