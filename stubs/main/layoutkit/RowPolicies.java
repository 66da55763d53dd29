// Stand-in: `layoutkit.RowPolicies`; rowMeasurePolicy is foundation-layout's, published for inline Row
// (so called from Java).
package layoutkit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, runtime.Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, 0);
    }
}
