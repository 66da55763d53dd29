/*
 * Wraps operations on one NavHostController as no-argument callbacks that screens pass as click
 * handlers. The callbacks open the login route, pop one back stack entry, or go to the connection
 * route.
 */
package app.navigation2;

import navigation.NavHostController;
import navigation.NavigationHelpers;

import app.onboarding.MultiCaseFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation actions picked by kind: 0 opens login, 1 and 2 go back one entry, 3 and higher
 * go to the connection tab with different navigation options.
 */
public final class NavigationAction implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public NavigationAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The helper fills the navigation arguments that are not given with their
                // defaults.
                NavigationHelpers.navigate$default(this.navController, "login", null, 6);
                return Unit.INSTANCE;
            case 1:
                // popBackStack returns false when there is nothing to pop. The result is ignored,
                // so a click on an empty stack does nothing.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                // Kind 3 and the default kind reach the same route and differ only in the options
                // builder passed to navigate.
                this.navController.navigate(ConnectionTab.connectionItem.route, (kotlin.jvm.functions.Function1) new MultiCaseFunction1(18));
                return Unit.INSTANCE;
            default:
                this.navController.navigate(ConnectionTab.connectionItem.route, (kotlin.jvm.functions.Function1) new MultiCaseFunction1(20));
                return Unit.INSTANCE;
        }
    }
}
