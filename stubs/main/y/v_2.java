// Stand-in: `y.v_2`; a = foundation-layout's columnMeasurePolicy (published for inline Column, so
// called from Java).
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class v_2 {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, P.p_2 composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, 0);
    }
}
