// Stand-in: `navigation.NavHostController` (also `O1.F_2`), the made-up and shrunk names of
// navigation's NavHostController. It is the real controller with the Compose navigators added, as
// rememberNavController builds it, plus the forms the files use: the back-stack flow as a field,
// j (navigate with options) and l (popBackStack).
package navigation;

import android.content.Context;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public class NavHostController extends androidx.navigation.NavHostController {
    public final Flow<NavBackStackEntry> currentBackStackEntryFlow;

    public NavHostController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
        currentBackStackEntryFlow = getCurrentBackStackEntryFlow();
    }

    @SuppressWarnings("unchecked")
    public void j(String route, Function1 builder) {
        navigate(route, (Function1<? super NavOptionsBuilder, Unit>) builder);
    }

    public boolean l() {
        return popBackStack();
    }
}
