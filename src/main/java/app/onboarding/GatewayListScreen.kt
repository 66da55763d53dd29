package app.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The gateway list: a tapped gateway is selected and its AI prompt set-up opens. */
@Composable
fun GatewayListScreen(viewModel: MainViewModel, navController: NavHostController) {
    // The gateway's id becomes part of the route path, e.g. "onboarding/42".
    GatewayScaffold(viewModel) { navController.navigate("onboarding/${it.id}") }
}
