package com.drarevo.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToLog
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.drarevo.app.service.VpnTunnelService
import com.wireguard.android.backend.Tunnel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import server.StandInServer
import java.time.Duration

/** Gateways, the VPN connection and pairing, from the app's start as a person runs them. */
@RunWith(RobolectricTestRunner::class)
abstract class ConnectionTestBase {
    protected val server = StandInServer()

    /**
     * Order 0 wraps the activity rule: prefs and server are ready before MainActivity launches,
     * and the server closes only after the activity is gone.
     */
    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            // Each test's app gets its own view models; language onboarding counts as done.
            freshViewModelFactory()
            // Tokens from earlier tests are wiped too. commit() writes synchronously, so the
            // activity reads the new values.
            ApplicationProvider.getApplicationContext<DrarevoApp>().appPrefs.prefs.edit().clear().putBoolean("onboarding_completed", true).commit()
            server.start().apply {
                // Tests rely on these names and statuses: Shop online, Depot offline.
                addGateway("Shop", "ONLINE")
                addGateway("Depot", "OFFLINE")
            }
        }

        override fun after() = server.close()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    protected val viewModel get() = compose.activity.viewModel

    // The view model's loops (status poll, countdown, heartbeat) would outlive the test and write
    // into the next one's preferences, which Robolectric keeps cached.
    @After
    fun stopLoops() {
        // @After runs inside the rules, so the activity and its view model are still alive here.
        viewModel.viewModelScope.cancel()
        // Cleared after the cancel, so no loop can write the tokens back.
        viewModel.tokenStore.prefs.edit().clear().commit()
    }

    /**
     * Exact text match. On a timeout the semantics tree goes to the log and stdout, and the
     * failure is rethrown.
     */
    protected fun waitFor(text: String) = try { compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) { compose.onRoot().printToLog("DBG"); System.out.println(compose.onRoot().printToString()); throw e }

    protected fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000, condition)

    /** Lets coroutine delays on the main thread run, as that much time passing would. */
    protected fun advance(seconds: Long) {
        // idleFor moves only the main looper's clock. waitForIdle then lets Compose draw what
        // changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }

    protected fun start() {
        waitFor("Start")
        compose.onNodeWithText("Start").performClick()
        waitFor("Shop")
    }

    /** The system starts the service the app asked for: the next started one, run by Robolectric. */
    protected fun startRequestedTunnelService(): ServiceController<VpnTunnelService> {
        val app = compose.activity.application
        // Once the view model reports the tunnel as starting, the service start has been
        // requested.
        waitUntil { viewModel.tunnelStartingState.value }
        // The newest matching request is used, so an earlier start in the same test is skipped.
        val intent = shadowOf(app).allStartedServices.last { it.component!!.className.endsWith("VpnTunnelService") }
        return Robolectric.buildService(VpnTunnelService::class.java, intent).create().startCommand(0, 1)
    }

    protected fun confirmVpnDialog() {
        compose.onNodeWithText("Connect").performClick()
        waitFor("Connect the secure tunnel?")
        // Index 0 is the screen's Connect button and index 1 the dialog's.
        compose.onAllNodesWithText("Connect")[1].performClick()
    }
}
