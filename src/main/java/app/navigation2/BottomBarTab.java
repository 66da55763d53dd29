package app.navigation2;

/**
 * The third bottom-bar tab, between translations and lite settings.
 */
public final class BottomBarTab {
    public static final TabItem bottomBarItem = LanguageTab.languageItem;

    private BottomBarTab() {
    }
}
