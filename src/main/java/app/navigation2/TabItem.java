/*
 * Base for bottom bar tabs. The route decides whether the bar is visible, and the icon and label
 * may be null.
 */
package app.navigation2;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class TabItem {
    public final String route;
    public final ImageVector icon;
    public final Integer labelRes;

    public TabItem(String route, ImageVector icon, Integer labelRes) {
        this.route = route;
        this.icon = icon;
        this.labelRes = labelRes;
    }
}
