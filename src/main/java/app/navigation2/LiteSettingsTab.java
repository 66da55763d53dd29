/*
 * Defines a settings tab with route "lite_settings". It shares its icon and label with
 * SettingsTab, so only the route tells the two apart in navigation.
 */
package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import ui.ComposeUtilsKt;

public final class LiteSettingsTab extends TabItem {
    public static final LiteSettingsTab liteSettingsItem = new LiteSettingsTab("lite_settings", ComposeUtilsKt.settingsIcon(), Integer.valueOf(R.string.tab_settings));

    public LiteSettingsTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
