package app.navigation2;

import navigation.NavHostController;
import navigation.NavigationHelpers;

import app.onboarding.MultiCaseFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation actions picked by $r8$classId: 0 opens login, 1 and 2 go back one entry, 3 and higher
 * go to the connection tab with different navigation options.
 */
public final class NavigationAction implements Function0 {
    public final NavHostController $navigator;
    public final int $r8$classId;

    public NavigationAction(NavHostController navController, int classId) {
        this.$r8$classId = classId;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                NavHostController navController = this.$navigator;
                NavigationHelpers.navigate$default(navController, "login", null, 6);
                return Unit.INSTANCE;
            case 1:
                // popBackStack does nothing on an empty stack, so calling it repeatedly cannot go
                // below the root.
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.$navigator.navigate(ConnectionTab.connectionItem.route, (kotlin.jvm.functions.Function1) new MultiCaseFunction1(18));
                return Unit.INSTANCE;
            default:
                // The same target as case 3, but the MultiCaseFunction1 variant passed sets
                // different navigation options.
                this.$navigator.navigate(ConnectionTab.connectionItem.route, (kotlin.jvm.functions.Function1) new MultiCaseFunction1(20));
                return Unit.INSTANCE;
        }
    }
}
