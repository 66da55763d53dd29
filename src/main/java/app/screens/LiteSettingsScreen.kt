package app.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation2.GatewayListTab
import app.navigation2.ReportsTab
import app.navigation2.SettingsTab
import app.onboarding.ActionDispatcher
import app.onboarding.MainViewModel
import app.ui.vpn.PairCoroutine
import com.drarevo.app.R
import com.drarevo.app.data.api.LiteQuotaResponse
import com.drarevo.app.data.api.OrgSettings
import com.drarevo.app.data.api.UpdateOrgSettingsRequest
import kotlinx.coroutines.launch

/**
 * The lite settings tab: organisation settings and the lite quota, the switches and their save, the
 * lite pairing link, and the way to the gateways, the app settings and the subscription.
 */
@Composable
fun LiteSettingsScreen(viewModel: MainViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val app = viewModel.app
    val scope = rememberCoroutineScope()
    // The edited copy and the last saved one; Save is offered while they differ.
    val settings = remember { mutableStateOf<OrgSettings?>(null) }
    val saved = remember { mutableStateOf<OrgSettings?>(null) }
    val quota = remember { mutableStateOf<LiteQuotaResponse?>(null) }
    val connecting = remember { mutableStateOf(false) }
    val pairError = remember { mutableStateOf<String?>(null) }
    val agentsPaused = viewModel.agentsPausedState.collectAsState()
    val onAgentsToggle = remember(viewModel) { ActionDispatcher(0, viewModel) }

    LaunchedEffect(Unit) {
        viewModel.refreshSettings()
        val token = viewModel.tokenStore.token() ?: return@LaunchedEffect
        QuotaLoader(context, app, token, settings, saved, quota).invoke(this)
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        settings.value?.orgName?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        quota.value?.let {
            Text(stringResource(R.string.lite_plan, it.plan ?: ""))
            Text(stringResource(R.string.lite_text_quota, it.text.usedChars, it.text.totalChars))
            Text(stringResource(R.string.lite_voice_quota, it.voice.usedSeconds, it.voice.totalSeconds))
        }
        // The switch reads "agents answer": on while they are not paused.
        val paused = agentsPaused.value
        SettingRow(
            stringResource(if (paused) R.string.agents_paused_title else R.string.agents_active_title),
            stringResource(if (paused) R.string.agents_paused_subtitle else R.string.agents_active_subtitle),
            !paused
        ) { onAgentsToggle(it) }
        settings.value?.let { current ->
            SettingRow(stringResource(R.string.settings_translation), null, current.translationEnabled, SettingsUpdateLambda(current, settings, 0))
            SettingRow(stringResource(R.string.settings_ghost_mode), null, current.ghostMode, SettingsUpdateLambda(current, settings, 2))
            Button(
                onClick = {
                    scope.launch {
                        try {
                            val token = viewModel.tokenStore.token() ?: return@launch
                            val resp = app.api.updateOrgSettings(
                                "Bearer $token",
                                UpdateOrgSettingsRequest(translationEnabled = current.translationEnabled, ghostMode = current.ghostMode)
                            )
                            settings.value = resp
                            saved.value = resp
                        } catch (e: Exception) {
                            Toast.makeText(context, context.getString(R.string.settings_save_failed), Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                enabled = current != saved.value,
                content = ButtonContentLambda.filled
            )
        }
        Button(onClick = { scope.launch { PairCoroutine(app, context, connecting, pairError).run() } }, enabled = !connecting.value) {
            Text(stringResource(R.string.connect))
        }
        pairError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        for (tab in listOf(GatewayListTab.gatewayListItem, SettingsTab.settingsItem, ReportsTab.reportsItem)) {
            OutlinedButton(onClick = { navController.navigate(tab.route) }, Modifier.fillMaxWidth()) { Text(stringResource(tab.labelRes!!)) }
        }
    }
}

@Composable
private fun SettingRow(title: String, subtitle: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        Switch(checked, onCheckedChange)
    }
}
