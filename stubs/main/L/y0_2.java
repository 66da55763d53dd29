// Stand-in: `L.y0_2`; a = material3's LocalColorScheme as the shrunk files read it: its value is the
// theme's ColorScheme in the shrunk form L.w0_2 (computed from the real local, which is internal, so
// this is Java); d(token, composer) = the theme's colour for a ColorSchemeKeyTokens value, which R8
// unboxed to its ordinal + 1.
package L;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y0_2 {
    public static final ProvidableCompositionLocal<w0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new w0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    public static long d(int token, P.p_2 composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer.real, 0);
    }
}
