// Stand-in: `u0.X_2`, compose-ui layout functions: i = modifierMaterializerOf (published for inline
// Layout, so called from Java), k = positionInRoot as a packed Offset.
package u0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;

public final class X_2 {
    public static Object i(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static long k(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.positionInRoot(coordinates);
    }
}
