/*
 * Defines the connection tab as one static TabItem with route "connection", the filled lock icon
 * and the tab_connection label. NavigationAction kinds 3 and up navigate to this route.
 */
package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;

public final class ConnectionTab extends TabItem {
    public static final ConnectionTab connectionItem = new ConnectionTab("connection", LockKt.getLock(Icons.Filled.INSTANCE), Integer.valueOf(R.string.tab_connection));

    public ConnectionTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
