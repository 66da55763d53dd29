// Stand-in: `L.b4_2`; a = material3's LocalTypography as the shrunk files read it, its value in the
// shrunk form L.a4_2 (computed from the real local, which is internal, so this is Java).
package L;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class b4_2 {
    public static final ProvidableCompositionLocal<a4_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new a4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
