package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import icons.PublicIcons;

/**
 * Connection tab; its route is also the target that NavigationAction falls back to.
 */
public final class ConnectionTab extends TabItem {
    public static final ConnectionTab connectionItem = new ConnectionTab("connection", PublicIcons.connectionIcon(), Integer.valueOf(R.string.tab_connection));

    public ConnectionTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
