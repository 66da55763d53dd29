/*
 * Holds shared composable bodies for button labels, VPN dialog texts and some destination screens.
 * Each body is wrapped once with a fixed integer key, so every call site reuses the same object
 * instead of building a new lambda on each composition. Labels come from ButtonContent, dialog
 * texts from ResourceTextContent and screens from ComposableDestination.
 */
package app.navigation2;

import composable.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    /**
     * Labels the confirm button of the VPN dialog in MainScreenContent kind 0; skipLabel labels
     * the dismiss button in kind 1.
     */
    public static final ComposableLambdaImpl connectLabel = new ComposableLambdaImpl(265568023, ButtonContent.connectLabel, false);
    public static final ComposableLambdaImpl skipLabel = new ComposableLambdaImpl(-1094550808, ButtonContent.skipLabel, false);
    /**
     * The title and the text go together into the VPN AlertDialog. The title maps to
     * ResourceTextContent kind 2, which is its default branch.
     */
    public static final ComposableLambdaImpl vpnDialogTitle = new ComposableLambdaImpl(-639086717, ResourceTextContent.vpnDialogTitle, false);
    public static final ComposableLambdaImpl vpnDialogText = new ComposableLambdaImpl(-1607047646, ResourceTextContent.vpnDialogText, false);
    public static final ComposableLambdaImpl translationsScreen = new ComposableLambdaImpl(-867233991, ComposableDestination.translationsScreen, false);
    public static final ComposableLambdaImpl chatLanguagesScreen = new ComposableLambdaImpl(765663738, ComposableDestination.chatLanguagesScreen, false);
    public static final ComposableLambdaImpl subscriptionScreen = new ComposableLambdaImpl(-263508100, ComposableDestination.subscriptionScreen, false);
    public static final ComposableLambdaImpl notNowLabel = new ComposableLambdaImpl(884601813, ButtonContent.notNowLabel, false);
    public static final ComposableLambdaImpl vpnDialogNote = new ComposableLambdaImpl(-2126542546, ResourceTextContent.vpnDialogNote, false);
    public static final ComposableLambdaImpl syncLabel = new ComposableLambdaImpl(1603767947, ButtonContent.syncLabel, false);
    public static final ComposableLambdaImpl startLabel = new ComposableLambdaImpl(-106933758, ButtonContent.startLabel, false);
}
