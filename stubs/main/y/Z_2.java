// Stand-in: `y.Z_2`; a = foundation-layout's rowMeasurePolicy (published for inline Row, so called
// from Java).
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Z_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, P.p_2 composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, 0);
    }
}
