/*
 * Defines the gateway list tab as one static TabItem with route "gateway_list", an icon from
 * StringResources and the tab_gateways label.
 */
package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import resources.StringResources;

public final class GatewayListTab extends TabItem {
    public static final GatewayListTab gatewayListItem = new GatewayListTab("gateway_list", StringResources.gatewayListIcon(), Integer.valueOf(R.string.tab_gateways));

    public GatewayListTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
