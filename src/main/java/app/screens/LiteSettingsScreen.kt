package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation2.GatewayListTab
import app.navigation2.ReportsTab
import app.navigation2.SettingsTab
import app.onboarding.MainViewModel
import com.drarevo.app.R

/**
 * The lite settings tab: the way to the gateways, the app settings and the subscription.
 */
@Composable
fun LiteSettingsScreen(viewModel: MainViewModel, navController: NavHostController) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (tab in listOf(GatewayListTab.gatewayListItem, SettingsTab.settingsItem, ReportsTab.reportsItem)) {
            OutlinedButton(onClick = { navController.navigate(tab.route) }, Modifier.fillMaxWidth()) { Text(stringResource(tab.labelRes!!)) }
        }
    }
}
