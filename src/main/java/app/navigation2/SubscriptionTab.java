package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/**
 * Subscription tab: not in the bottom bar; lite settings opens it.
 */
public final class SubscriptionTab extends TabItem {
    /**
     * Built once when the class loads; every reference shares this instance, whose route is
     * "subscription".
     */
    public static final SubscriptionTab subscriptionItem = new SubscriptionTab("subscription", StarKt.getStar(Icons.Filled.INSTANCE), Integer.valueOf(R.string.tab_subscription));

    public SubscriptionTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
