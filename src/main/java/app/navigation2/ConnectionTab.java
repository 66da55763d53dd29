package app.navigation2;

import androidx.compose.ui.graphics.vector.ImageVector;

import icons.PublicIcons;

/**
 * Connection tab; its route is also the target that NavigationAction falls back to.
 */
public final class ConnectionTab extends TabItem {
    public static final ConnectionTab connectionItem = new ConnectionTab("connection", PublicIcons.connectionIcon(), Integer.valueOf(2131820958));

    public ConnectionTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
