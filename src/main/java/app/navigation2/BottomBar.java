/*
 * Draws the bottom navigation slot of the main Scaffold. When built with visible true, it emits a
 * Material NavigationBar whose items come from SessionScreenContent. When visible is false it
 * emits nothing and leaves the slot empty.
 */
package app.navigation2;

import app.onboarding.SessionScreenContent;

import material3.NavigationBarKt;

import androidx.navigation.NavDestination;
import navigation.NavHostController;

import runtime.Composer;

import composable.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBar implements Function2 {
    /**
     * MainScreenContent sets this to true only when the current route is one of the tab routes, so
     * it hides the bar on every other screen.
     */
    public final boolean visible;
    public final List items;
    public final NavDestination currentDestination;
    public final NavHostController navController;

    public BottomBar(boolean visible, List items, NavDestination currentDestination, NavHostController navController) {
        this.visible = visible;
        this.items = items;
        this.currentDestination = currentDestination;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits equal to 2 mean no input changed, so while the composer can skip, the
        // bar drawn last time is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.visible) {
            // Each item is drawn by SessionScreenContent case 1, which gets the current destination and the
            // controller so it can mark the current tab and navigate.
            NavigationBarKt.NavigationBar(null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(composer, 1476892283, new SessionScreenContent(this.items, this.currentDestination, this.navController, 1)), composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
