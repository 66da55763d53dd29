/*
 * Builds the main screen as nested composable bodies. The default kind applies the theme and wraps
 * kind 3, which fills the screen with a background Surface that holds kind 2. Kind 2 keeps the
 * navigation controller across recompositions and saves it. It shows the VPN dialog, whose buttons
 * are kinds 0 and 1, decides from the current route whether the bottom bar appears, and lays out
 * the Scaffold. It also starts effects for new intents, pending-route navigation and user sync,
 * which all share the activity's MainViewModel flows and the one controller.
 */
package app.navigation2;

import app.onboarding.SessionScreenContent;

import base.ContextFunction;

import helpers.ComposeLambda;

import material3.AlertDialogKt;
import material3.ButtonKt;
import material3.ColorScheme;
import material3.ColorSchemeKt;
import material3.ScaffoldKt;
import material3.SurfaceKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import navigation.NavHostController;
import androidx.navigation.Navigator;

import navigationcompose.NavComposeLambdas;

import runtime.ComposeRuntimeKt;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.State;

import ui.ComposeUtilsKt;

import composable.ComposableLambdaImpl;
import composable.ComposableLambdaKt;


import androidx.compose.runtime.saveable.SaverKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;

import com.drarevo.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies for the main screen, picked by kind: 0 is the dialog confirm button, 1
 * the dismiss button, 2 the scaffold with its effects, 3 the surface, and any other value the
 * theme wrapper.
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity $activity;
    public final int kind;

    public MainScreenContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the sentinel that rememberedValue returns when nothing is stored yet. Every
        // remember block below compares against it, so it builds its lambda on the first
        // composition.
        Object empty = ComposerCompanion.Empty;
        MainActivity mainActivity = this.$activity;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                // The low two bits equal to 2 mean none of the inputs changed, so while the
                // composer is skipping, the previous output is kept. Every kind starts with this
                // same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The click handler is remembered with the activity instance as its key, so
                    // recompositions reuse one MainActivityAction and only a new activity builds
                    // another.
                    composer2.startReplaceGroup(5004770);
                    boolean changed = composer2.changedInstance(mainActivity);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == empty) {
                        // Action kind 1 hides the dialog and then either requests VPN consent or
                        // connects the tunnel.
                        remembered = new MainActivityAction(mainActivity, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.end(false);
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.connectLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(5004770);
                    boolean changed = composer3.changedInstance(mainActivity);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == empty) {
                        // Action kind 2 only hides the dialog, so choosing skip leaves the tunnel
                        // untouched.
                        remembered = new MainActivityAction(mainActivity, 2);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer3.end(false);
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.skipLabel, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Login state is read as Compose state, so a new value on loggedInFlow
                    // recomposes this body and relaunches the effects keyed on it below.
                    MutableState loggedInState = ComposeRuntimeKt.collectAsState(mainActivity.getViewModel().loggedInFlow, composer4);
                    Navigator[] navigators = new Navigator[0];
                    composer4.startReplaceGroup(-312215566);
                    Context context = (Context) composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The controller comes from rememberSaveable with an empty input array, so no
                    // input can force a new controller. It survives recomposition, and its state
                    // is saved and restored through the saver, which gets the local context.
                    Object[] inputs = Arrays.copyOf(navigators, 0);
                    ContextFunction restore = new ContextFunction(17, context);
                    NavHostController navController = (NavHostController) ComposeUtilsKt.rememberSaveable(inputs, SaverKt.Saver(NavComposeLambdas.saveState, restore), null, new ComposeLambda(20, context), composer4, 4);
                    composer4.end(false);
                    composer4.startReplaceGroup(-120375203);
                    // Collection starts from null, so until the first back stack entry arrives,
                    // destination is null and the bottom bar stays hidden.
                    State entryState = ComposeRuntimeKt.collectAsStateWithInitial(navController.currentBackStackEntryFlow, null, null, composer4, 56, 2);
                    composer4.end(false);
                    NavBackStackEntry entry = (NavBackStackEntry) entryState.getValue();
                    NavDestination destination;
                    if (entry != null) {
                        destination = entry.getDestination();
                    } else {
                        destination = null;
                    }
                    State dialogState = ComposeRuntimeKt.collectAsState(mainActivity.getViewModel().vpnDialogFlow, composer4);
                    composer4.startReplaceGroup(809487465);
                    // The dialog is shown only while vpnDialogFlow is true; dismissing it clears
                    // that flag through action 0.
                    if ((Boolean) dialogState.getValue()) {
                        composer4.startReplaceGroup(5004770);
                        boolean changed = composer4.changedInstance(mainActivity);
                        Object remembered = composer4.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new MainActivityAction(mainActivity, 0);
                            composer4.updateRememberedValue(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        composer4.end(false);
                        AlertDialogKt.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(composer4, -1062210297, new MainScreenContent(mainActivity, 0)), null,
                                ComposableLambdaKt.rememberComposableLambda(composer4, 1296835141, new MainScreenContent(mainActivity, 1)), null, ComposableLambdas.vpnDialogTitle, ComposableLambdas.vpnDialogText, null, 0L, 0L, 0L, 0L,
                                0.0f, null, composer4, 1772592, 0, 16276);
                    }
                    composer4.end(false);
                    // The bottom bar shows these four tabs in this order, and only their routes
                    // make it visible.
                    List tabs = CollectionsKt.listOf(new TabItem[]{ConnectionTab.connectionItem, TranslationsTab.translationsItem, ChatLanguagesTab.chatLanguagesItem, LiteSettingsTab.liteSettingsItem});
                    ArrayList routes = new ArrayList<>(tabs.size());
                    Iterator iterator = tabs.iterator();
                    while (iterator.hasNext()) {
                        routes.add(((TabItem) iterator.next()).route);
                    }
                    // For example, route "translations" is in the list, so the bar shows. Route
                    // "login" or a null destination gives false and hides the bar, because every
                    // listed route is a non-null string.
                    boolean showBottomBar = CollectionsKt.contains(routes, destination != null ? destination.getRoute() : null);
                    MutableState pendingScreenState = ComposeRuntimeKt.collectAsState(mainActivity.getViewModel().pendingScreenFlow, composer4);
                    Unit unit = Unit.INSTANCE;
                    composer4.startReplaceGroup(5004770);
                    boolean activityChanged = composer4.changedInstance(mainActivity);
                    Object intentHandler = composer4.rememberedValue();
                    // The intent handler is remembered per activity and launched with Unit as its
                    // key. It starts once when this body enters composition, and recomposition
                    // does not restart it.
                    if (activityChanged || intentHandler == empty) {
                        intentHandler = new NewIntentHandler(mainActivity);
                        composer4.updateRememberedValue(intentHandler);
                    }
                    Function2 intentEffect = (Function2) intentHandler;
                    composer4.end(false);
                    EffectsKt.LaunchedEffect(composer4, unit, intentEffect);
                    String pendingScreen = (String) pendingScreenState.getValue();
                    Boolean loggedIn = (Boolean) loggedInState.getValue();
                    composer4.startReplaceGroup(-1224400529);
                    // The navigator lambda is rebuilt when the state objects, the controller or
                    // the activity change. The effect itself receives the current pending screen
                    // and login values as keys, so a new pending screen or a login change
                    // relaunches it.
                    boolean routeChanged = composer4.changed(pendingScreenState) | composer4.changed(loggedInState) | composer4.changedInstance(navController) | composer4.changedInstance(mainActivity);
                    Object routeNavigator = composer4.rememberedValue();
                    if (routeChanged || routeNavigator == empty) {
                        routeNavigator = new PendingRouteNavigator(navController, this.$activity, pendingScreenState, loggedInState);
                        composer4.updateRememberedValue(routeNavigator);
                    }
                    Function2 routeEffect = (Function2) routeNavigator;
                    composer4.end(false);
                    EffectsKt.LaunchedEffectKeyed(pendingScreen, loggedIn, routeEffect, composer4);
                    // All four sides are 0, so the insets handed to the Scaffold add no padding
                    // around its content.
                    WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
                    // The bottom bar gets the visibility, tabs, destination and controller worked
                    // out above. The content gets the controller, the activity and the login state
                    // through SessionScreenContent.
                    ComposableLambdaImpl bottomBar = ComposableLambdaKt.rememberComposableLambda(composer4, -985838791, new BottomBar(showBottomBar, tabs, destination, navController));
                    ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(composer4, 2008075779, new SessionScreenContent(navController, mainActivity, loggedInState));
                    ScaffoldKt.Scaffold(null, null, bottomBar, null, null, 0, 0L, 0L, insets, content, composer4, 805306752, 251);
                    Boolean loggedInKey = (Boolean) loggedInState.getValue();
                    composer4.startReplaceGroup(-1224400529);
                    // The sync lambda is rebuilt when the destination or the controller changes.
                    // Because the effect is keyed only on the login value, a rebuilt lambda starts
                    // running only after the user logs in or out.
                    boolean syncChanged = composer4.changedInstance(mainActivity) | composer4.changed(loggedInState) | composer4.changedInstance(destination) | composer4.changedInstance(navController);
                    Object userSync = composer4.rememberedValue();
                    if (syncChanged || userSync == empty) {
                        userSync = new UserSyncEffect(this.$activity, destination, navController, loggedInState);
                        composer4.updateRememberedValue(userSync);
                    }
                    Function2 syncEffect = (Function2) userSync;
                    composer4.end(false);
                    EffectsKt.LaunchedEffect(composer4, loggedInKey, syncEffect);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Fills the whole screen with the background color of the current color scheme
                    // and places the main scaffold, kind 2, inside it.
                    SurfaceKt.Surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, ((ColorScheme) composer5.consume(ColorSchemeKt.LocalColorScheme)).background, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(composer5, 1936035700, new MainScreenContent(mainActivity, 2)), composer5, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Applies MaterialTheme with its default arguments around kind 3, so the color
                    // scheme that the Surface reads comes from this theme.
                    ButtonKt.MaterialTheme(null, null, null, ComposableLambdaKt.rememberComposableLambda(composer6, -1681125649, new MainScreenContent(mainActivity, 3)), composer6, 3072);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
