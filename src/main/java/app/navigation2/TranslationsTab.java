/*
 * Defines the translations tab with route "translations". MainScreenContent lists it second among
 * the four tabs whose routes show the bottom bar.
 */
package app.navigation2;

import com.drarevo.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

import ui.ComposeUtilsKt;

public final class TranslationsTab extends TabItem {
    public static final TranslationsTab translationsItem = new TranslationsTab("translations", ComposeUtilsKt.translationsIcon(), Integer.valueOf(R.string.tab_translations));

    public TranslationsTab(String str, ImageVector imageVector, Integer num) {
        super(str, imageVector, num);
    }
}
