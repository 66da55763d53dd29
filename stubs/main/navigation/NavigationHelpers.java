// Stand-in: `navigation.NavigationHelpers`, the made-up holder of NavController.navigate$default.
package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    public static void navigate$default(NavController navController, String route, NavOptions navOptions, int mask) {
        navController.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }
}
