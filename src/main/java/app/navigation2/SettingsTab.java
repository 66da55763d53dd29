/*
 * Defines a settings tab with route "settings", the settings icon and the tab_settings label.
 * LiteSettingsTab uses the same icon and label under another route.
 */
package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import ui.ComposeUtilsKt;

public final class SettingsTab extends TabItem {
    public static final SettingsTab settingsItem = new SettingsTab("settings", ComposeUtilsKt.settingsIcon(), Integer.valueOf(R.string.tab_settings));

    public SettingsTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
