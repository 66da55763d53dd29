package app.navigation2;

import androidx.compose.ui.graphics.vector.ImageVector;

import ui.ComposeUtilsKt;

public final class SettingsTab extends TabItem {
    /**
     * The settings route is kept apart from lite_settings, so the bar is hidden while on it.
     */
    public static final SettingsTab settingsItem = new SettingsTab("settings", ComposeUtilsKt.settingsIcon(), Integer.valueOf(2131820961));

    public SettingsTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
