/*
 * Serves two roles chosen by kind. Kind 0 receives a NavGraphBuilder and registers twelve routes
 * on it. Kind 1 receives a prompt string, stores it in the activity view model, and then calls l()
 * on the controller. ScreenContent kind 2 uses the kind 1 form as its prompt callback.
 */
package app.navigation2

import O1.F_2
import com.drarevo.app.MainActivity
import app.session.SessionViewModel
import androidx.navigation.NavGraphBuilder

/**
 * Kind 1 comes from the two-argument constructor, kind 0 from the one that takes the session view model.
 */
class NavGraphSetup private constructor(
    val kind: Int,
    val activity: MainActivity,
    val navController: F_2
) : Function1<Any?, Unit> {

    constructor(activity: MainActivity, navController: F_2) : this(1, activity, navController)

    constructor(activity: MainActivity, navController: F_2, sessionViewModel: SessionViewModel?) : this(0, activity, navController)

    override fun invoke(value: Any?) {
        when (kind) {
            // Builds the navigation graph
            0 -> {
                // Any value other than a NavGraphBuilder throws ClassCastException before a route
                // is added.
                val `$this$NavHost` = value as NavGraphBuilder
                // Each route goes through p5.l_2.m with null and 126. The routes welcome, login,
                // select_gateway and onboarding use ScreenContent kinds 3, 4, 1 and 2, and each
                // X.k wrapper gets its own number.
                p5.l_2.m(`$this$NavHost`, "welcome", null, X.k(-28327067, ScreenContent(activity, navController, 3), true), 126)
                p5.l_2.m(`$this$NavHost`, "login", null, X.k(1529950300, ScreenContent(activity, navController, 4), true), 126)
                p5.l_2.m(`$this$NavHost`, ConnectionTab.connectionItem.route, null, X.k(161937847, LanguageScreens(1, activity), true), 126)
                p5.l_2.m(`$this$NavHost`, LiteSettingsTab.liteSettingsItem.route, null, X.k(1794835576, ScreenContent(activity, navController, 5), true), 126)
                p5.l_2.m(`$this$NavHost`, TranslationsTab.translationsItem.route, null, ComposableLambdas.translationsScreen, 126)
                p5.l_2.m(`$this$NavHost`, ChatLanguagesTab.chatLanguagesItem.route, null, ComposableLambdas.chatLanguagesScreen, 126)
                p5.l_2.m(`$this$NavHost`, GatewayListTab.gatewayListItem.route, null, X.k(-1132119267, ScreenContent(activity, navController, 0), true), 126)
                p5.l_2.m(`$this$NavHost`, "select_gateway", null, X.k(500778462, ScreenContent(activity, navController, 1), true), 126)
                p5.l_2.m(`$this$NavHost`, SubscriptionTab.subscriptionItem.route, null, ComposableLambdas.subscriptionScreen, 126)
                p5.l_2.m(`$this$NavHost`, SettingsTab.settingsItem.route, null, X.k(2133676191, LanguageScreens(0, activity), true), 126)
                // The placeholder name must match the gatewayId key that ScreenContent kind 2
                // reads, or that screen returns without drawing.
                p5.l_2.m(`$this$NavHost`, "onboarding/{gatewayId}", null, X.k(-528393376, ScreenContent(activity, navController, 2), true), 126)
                p5.l_2.m(`$this$NavHost`, "language_onboarding", null, X.k(1104504353, LanguageScreens(2, navController), true), 126)
            }
            // Applies the new prompt and goes back
            else -> {
                val newPrompt = value as String
                // The prompt is stored before l() runs, and a non-String value throws before
                // either step.
                activity.viewModel.prompt.value = newPrompt
                navController.l()
            }
        }
    }
}
