package app.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation2.GatewayListTab
import app.navigation2.SubscriptionTab
import app.navigation2.SettingsTab
import app.onboarding.MainViewModel
import app.onboarding.GatewaysAndAgentsContent
import app.onboarding.ToggleCardContent
import app.ui.vpn.ButtonLabel
import app.ui.vpn.PairCoroutine
import com.drarevo.app.R
import com.drarevo.app.data.api.LiteQuotaResponse
import com.drarevo.app.data.api.OrgSettings
import com.drarevo.app.data.api.UpdateOrgSettingsRequest
import kotlinx.coroutines.launch

/**
 * The lite settings tab: organisation settings and the lite quota, the agents card
 * (GatewaysAndAgentsContent kind 1), the switches and their save, the lite pairing link (labels from
 * ButtonLabel), and the way to the gateways, the app settings and the subscription.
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
    val clipboard = LocalClipboardManager.current
    val saving = viewModel.settingsSavingState
    // The agents card's row: title, subtitle and the switch that runs ActionDispatcher kind 0.
    val agentsRow = remember(viewModel) { GatewaysAndAgentsContent(viewModel, viewModel.agentsPausedState, saving) }

    // The Unit key means this runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.refreshSettings()
        // Without a token only the view-model refresh runs, so the settings switches and the quota
        // stay absent.
        val token = viewModel.tokenStore.token() ?: return@LaunchedEffect
        // QuotaLoader receives settings, saved and quota along with the token.
        QuotaLoader(context, app, token, settings, saved, quota).invoke(this)
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The organisation name shows only once settings have loaded.
        settings.value?.orgName?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        quota.value?.let {
            Text(stringResource(R.string.lite_plan, it.plan ?: ""))
            Text(stringResource(R.string.lite_text_quota, it.text.usedChars, it.text.totalChars))
            Text(stringResource(R.string.lite_voice_quota, it.voice.usedSeconds, it.voice.totalSeconds))
        }
        // The agents card is drawn even before settings load, since it reads the view model's
        // state.
        Card(Modifier.fillMaxWidth()) { agentsRow(this, runtime.Composer.of(currentComposer), 0) }
        settings.value?.let { current ->
            ToggleCardContent(current.translationEnabled, SettingsUpdateLambda(current, settings, 0), !saving.value, Icons.Filled.Email,
                stringResource(R.string.settings_translation))
            ToggleCardContent(current.ghostMode, SettingsUpdateLambda(current, settings, 2), !saving.value, Icons.Filled.Lock,
                stringResource(R.string.settings_ghost_mode))
            // Save is offered only while the edited copy differs from saved and no save runs.
            // While saved is still null, any loaded copy counts as different.
            Button(
                onClick = {
                    scope.launch {
                        // saving is the view model's settingsSavingState, so the agents switch is
                        // blocked while this save runs too.
                        saving.value = true
                        try {
                            // Returning early here still runs the finally block, which clears
                            // saving.
                            val token = viewModel.tokenStore.token() ?: return@launch
                            // Only the two switches are sent, taken from the copy shown when Save
                            // was clicked.
                            val resp = app.api.updateOrgSettings(
                                "Bearer $token",
                                UpdateOrgSettingsRequest(translationEnabled = current.translationEnabled, ghostMode = current.ghostMode)
                            )
                            // Both copies take the server's answer, so Save stays disabled until
                            // the next edit.
                            settings.value = resp
                            saved.value = resp
                        } catch (e: Exception) {
                            // On failure the edits stay in place and Save stays enabled for
                            // another try.
                            Toast.makeText(context, context.getString(R.string.settings_save_failed), Toast.LENGTH_SHORT).show()
                        } finally {
                            saving.value = false
                        }
                    }
                },
                enabled = current != saved.value && !saving.value,
                content = ButtonContentLambda.filled
            )
        }
        // The button stays disabled while connecting is set. PairCoroutine receives that state
        // together with pairError.
        Button(onClick = { scope.launch { PairCoroutine(app, context, connecting, pairError).run() } }, enabled = !connecting.value) {
            ButtonLabel(0)
        }
        pairError.value?.let { error ->
            Text(error, color = MaterialTheme.colorScheme.error)
            // The error can be copied as plain text so it can be pasted elsewhere.
            TextButton(onClick = { clipboard.setText(AnnotatedString(error)) }) { ButtonLabel(1) }
        }
        // These are three fixed destinations, each reached through its route.
        for (tab in listOf(GatewayListTab.gatewayListItem, SettingsTab.settingsItem, SubscriptionTab.subscriptionItem)) {
            // labelRes!! throws if any of these tabs has no label resource.
            OutlinedButton(onClick = { navController.navigate(tab.route) }, Modifier.fillMaxWidth()) { Text(stringResource(tab.labelRes!!)) }
        }
    }
}
