package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/**
 * Subscription tab: not in the bottom bar; lite settings opens it.
 */
public final class ReportsTab extends TabItem {
    public static final ReportsTab reportsItem = new ReportsTab("subscription", StarKt.getStar(Icons.Filled.INSTANCE), Integer.valueOf(R.string.tab_subscription));

    public ReportsTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
