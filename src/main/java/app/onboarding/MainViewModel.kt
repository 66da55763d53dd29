package app.onboarding

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.TranslationsTab
import app.net.ApiException
import app.secure.AppPrefs
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.DrarevoApi
import com.drarevo.app.data.api.Gateway
import com.drarevo.app.data.api.PairingCodeResponse
import com.drarevo.app.data.api.RefreshRequest
import com.drarevo.app.data.api.WgConfigResponse
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State and actions of the main activity: sign-in, the selected gateway, its VPN tunnel and
 * pairing, push-token sync. The jobs in this package do the work; this holds what they share.
 * Some members are read under two names by different screens; each pair is one value.
 */
class MainViewModel(application: Application) : AndroidViewModel(application)
{
    /**
     * This cast throws at construction unless the process's Application is a DrarevoApp.
     */
    val app: DrarevoApp = application as DrarevoApp
    /**
     * These are getters, so each use reads app afresh rather than keeping a copy from
     * construction.
     */
    val api: DrarevoApi get() = app.api
    val tokenStore: AppPrefs get() = app.appPrefs

    /** Signed in: a stored access token. The root starts at the first tab or at welcome. */
    val loggedInState = MutableStateFlow(tokenStore.hasToken)
    @JvmField
    val loggedInFlow: StateFlow<Boolean> = loggedInState

    /** The VPN dialog is shown while this is set. */
    @JvmField
    val vpnDialogState = MutableStateFlow(false)
    @JvmField
    val vpnDialogFlow: StateFlow<Boolean> = vpnDialogState

    /** Busy while a sign-in, a VPN start or a pairing request runs. */
    val busyState = MutableStateFlow(false)
    /**
     * Null means there is no error to show. endSession resets it.
     */
    val errorMessageState = MutableStateFlow<String?>(null)

    /** A route an intent asked for, opened once signed in. */
    val pendingNavigation = MutableStateFlow<String?>(null)
    @JvmField
    val pendingScreenFlow: StateFlow<String?> = pendingNavigation

    /** The selected gateway's AI prompt, and whether it is still the default one. */
    val prompt = MutableStateFlow("")
    val promptIsDefaultState = MutableStateFlow(false)

    val phoneErrorState = MutableStateFlow<String?>(null)
    /** The pairing code on screen, and the seconds it has left. */
    val pairingCodeState = MutableStateFlow<PairingCodeResponse?>(null)
    /**
     * This is zero while no code is shown. endSession resets it.
     */
    val pairingSecondsLeftState = MutableStateFlow(0)
    /** The messaging account of the selected gateway is paired. */
    val accountPairedState = MutableStateFlow(false)

    /** Compose states: GatewaysAndAgentsContent draws the agents card and the gateway list from them. */
    val agentsPausedState = mutableStateOf(false)
    /** An org-settings save (the agents switch, the lite settings' Save) is under way. */
    val settingsSavingState = mutableStateOf(false)

    val gatewaysState = mutableStateOf<List<Gateway>>(emptyList())
    /** The gateways request is under way. */
    val gatewaysLoadingState = mutableStateOf(false)
    val selectedGatewayState = MutableStateFlow<Gateway?>(null)
    /** Each gateway a person picks from a list (ComposeItemListContent kind 0), even the selected one. */
    val gatewayPicks = MutableSharedFlow<Gateway>(extraBufferCapacity = 1)
    val wgConfigState = MutableStateFlow<WgConfigResponse?>(null)
    /** The tunnel is up; a start is under way until the status poll decides. */
    val tunnelConnectedState = MutableStateFlow(false)
    val tunnelStartingState = MutableStateFlow(false)

    @JvmField
    val wireGuardManager = WireGuardManager(application)
    /**
     * tunnelJob runs the status poll after a start, and statusJob runs a gateway's heartbeat.
     * disconnectTunnel cancels both.
     */
    var tunnelJob: Job? = null
    var statusJob: Job? = null
    private var pairingPollJob: Job? = null
    /**
     * Both flags are set before the token fetch, so calls made while the fetch is under way return
     * early.
     */
    var fcmTokenSent = false
    var fcmTokenSending = false

    fun getWireGuardManager(): WireGuardManager = wireGuardManager
    fun getTunnelConnectedFlow(): StateFlow<Boolean> = tunnelConnectedState
    fun getTunnelStartingFlow(): StateFlow<Boolean> = tunnelStartingState
    fun getSelectedGatewayFlow(): StateFlow<Gateway?> = selectedGatewayState

    init
    {
        // A token stored by an earlier run loads the gateways as soon as the view model exists.
        if (loggedInState.value) loadGateways()
    }

    /** Sends a push token kept while signed out, else the current one. */
    fun syncPushToken()
    {
        // When signed out, nothing is sent and a pending token stays stored for a later call.
        val accessToken = tokenStore.accessToken() ?: return
        val pending = tokenStore.prefs.getString("pending_fcm_token", null)
        // A pending token takes the place of the current one; this call does not fetch the current
        // token.
        if (pending != null) {
            viewModelScope.launch { PendingFcmRegistration(this@MainViewModel, accessToken, pending).run() }
            return
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModelScope.launch { FcmTokenRegistration(this@MainViewModel, accessToken, token).run() }
        }
    }

    /** Sends the current push token once per session, even if the server has it already. */
    fun registerFcmToken()
    {
        val accessToken = tokenStore.accessToken() ?: return
        if (fcmTokenSent || fcmTokenSending) return
        fcmTokenSent = true
        fcmTokenSending = true
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModelScope.launch { ForceFcmTokenRefresh(this@MainViewModel, accessToken, token)() }
        }
    }

    fun refreshSettings()
    {
        viewModelScope.launch { LoadOrgSettings(this@MainViewModel)() }
    }

    /** Loads the gateways and keeps the selected one, else selects the primary or the first; a 401 renews the session and loads once more. */
    fun loadGateways(isRetry: Boolean = false)
    {
        val accessToken = tokenStore.accessToken() ?: return
        // invokeOnCompletion clears this, and it runs on success, failure and cancellation.
        gatewaysLoadingState.value = true
        viewModelScope.launch {
            try {
                val gateways = api.getGateways("Bearer $accessToken")
                gatewaysState.value = gateways
                // The previous selection is matched by id, so it stays selected with its new data.
                // Example: with g2 selected and [g1 primary, g2] loaded, g2 stays. An empty list
                // leaves the selection as it was.
                val selected = gateways.firstOrNull { it.id == selectedGatewayState.value?.id }
                    ?: gateways.firstOrNull { it.isPrimary } ?: gateways.firstOrNull()
                // picked = false means a reload does not count as a person's pick, so gatewayPicks
                // gets nothing; the prompt is still fetched again.
                if (selected != null) selectGateway(selected, picked = false)
            } catch (e: Exception) {
                // Only the first 401 of a load renews the session. Any other failure, including a
                // 401 when isRetry is set, shows its message.
                if (e is ApiException && e.code == 401 && !isRetry) runWithCallback(AuthRetryAction(this@MainViewModel, 0))
                else errorMessageState.value = e.message
            }
        }.invokeOnCompletion { gatewaysLoadingState.value = false }
    }

    /** Selects [gateway] and loads its prompt; [picked] tells a person's pick from the load's own. */
    fun selectGateway(gateway: Gateway, picked: Boolean = true)
    {
        // The selection changes before the prompt request runs, so prompt still holds the previous
        // gateway's text until FetchPrompt updates it.
        selectedGatewayState.value = gateway
        // tryEmit never suspends. With no collector the pick is lost, and with the one buffer slot
        // taken it returns false and the pick is dropped.
        if (picked) gatewayPicks.tryEmit(gateway)
        viewModelScope.launch { FetchPrompt(this@MainViewModel, gateway.id, false)() }
    }

    /**
     * After a 401: a new access token from the refresh token, then [action]. An anonymous session
     * that can't refresh signs in anonymously again; any other ends the session.
     */
    fun runWithCallback(action: () -> Unit)
    {
        viewModelScope.launch {
            val refreshToken = tokenStore.refreshToken()
            // Without a refresh token no request is made and refreshed is false.
            val refreshed = refreshToken != null && try {
                // The blocking execute() runs on the IO dispatcher. An unsuccessful response has a
                // null body, so refreshed stays false. A new refresh token is stored only when one
                // comes back.
                withContext(Dispatchers.IO) { api.refresh(RefreshRequest(refreshToken)).execute() }.body()?.also {
                    tokenStore.saveAccessToken(it.accessToken)
                    if (it.refreshToken != null) tokenStore.saveRefreshToken(it.refreshToken)
                } != null
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops, instead of counting it as a
                // failed refresh and ending the session.
                if (e is CancellationException) throw e
                false
            }
            when {
                refreshed -> action()
                tokenStore.isAnonymous() -> AnonymousSignInRetry(this@MainViewModel, action).run()
                else -> endSession()
            }
        }
    }

    /** Signs out: the tokens go, and with them what the connection tab shows of the account (gateway, pairing code, countdown, errors). */
    fun endSession()
    {
        // The tokens go first and loggedInState turns false last, so observers that switch to the
        // signed-out screens find the rest already reset.
        tokenStore.clear()
        // Cancelling the poll keeps it from writing pairing state after the reset below.
        pairingPollJob?.cancel()
        gatewaysState.value = emptyList()
        selectedGatewayState.value = null
        prompt.value = ""
        pairingCodeState.value = null
        pairingSecondsLeftState.value = 0
        accountPairedState.value = false
        phoneErrorState.value = null
        errorMessageState.value = null
        loggedInState.value = false
    }

    fun checkVpnStatus()
    {
        // This reads the service's state once; nothing here keeps it current afterwards.
        tunnelConnectedState.value = wireGuardManager.isUp
    }

    /** Starts the tunnel with the stored configuration, fetching it first when there is none. */
    fun connectTunnel()
    {
        // A config fetched in this session takes precedence over the stored one.
        val config = wgConfigState.value?.config ?: tokenStore.getWgConfig()
        if (config == null) {
            // With no config and no selected gateway, nothing happens.
            val gateway = selectedGatewayState.value ?: return
            // This call only fetches the config; no start is requested here.
            viewModelScope.launch { LoadWgConfig(this@MainViewModel, gateway.id, false)() }
            return
        }
        // This is set before the start so the UI shows "starting" at once; the status poll settles
        // it.
        tunnelStartingState.value = true
        wireGuardManager.start(config)
        // The previous poll is cancelled so that only one poll writes the tunnel state.
        tunnelJob?.cancel()
        tunnelJob = viewModelScope.launch { StatusPoller(this@MainViewModel).run() }
    }

    fun disconnectTunnel()
    {
        // The polls are cancelled before the stop, so neither can report the tunnel as up
        // afterwards.
        tunnelJob?.cancel()
        statusJob?.cancel()
        wireGuardManager.stop()
        tunnelConnectedState.value = false
        tunnelStartingState.value = false
    }

    /** Restarts the pairing-status poll for the gateway. */
    fun restartPairingPoll(gatewayId: String)
    {
        // Only one poll runs at a time: the previous gateway's poll is cancelled first.
        pairingPollJob?.cancel()
        pairingPollJob = viewModelScope.launch { WaSessionPollCoroutine(this@MainViewModel, gatewayId).run() }
    }

    /** A notification's intent asks for the translations tab. */
    fun handleIntent(intent: Intent)
    {
        // Either extra is enough on its own. An intent with neither leaves any earlier pending
        // route in place.
        if (intent.getBooleanExtra("open_translations", false) || intent.getBooleanExtra("from_escalation", false)) {
            pendingNavigation.value = TranslationsTab.translationsItem.route
        }
    }

    companion object
    {
        // Same as calling the member with isRetry false.
        fun loadGateways(viewModel: MainViewModel) = viewModel.loadGateways()
    }
}

fun loadGateways(viewModel: MainViewModel) = viewModel.loadGateways()
