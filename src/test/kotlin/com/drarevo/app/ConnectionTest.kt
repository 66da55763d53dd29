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

/** Gateways (J7), the VPN connection (J6) and pairing (J8), from the app's start as a person runs them. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    private val server = StandInServer()

    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            // Robolectric keeps the preferences' in-memory cache across tests in one class.
            ApplicationProvider.getApplicationContext<DrarevoApp>().appPrefs.prefs.edit().clear().commit()
            server.start().apply {
                addGateway("Shop", "ONLINE")
                addGateway("Depot", "OFFLINE")
            }
        }

        override fun after() = server.close()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = compose.activity.viewModel

    // The view model's loops (status poll, countdown, heartbeat) would outlive the test and write
    // into the next one's preferences, which Robolectric keeps cached.
    @After
    fun stopLoops() {
        viewModel.viewModelScope.cancel()
        viewModel.tokenStore.prefs.edit().clear().commit()
    }

    private fun waitFor(text: String) = try { compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) { compose.onRoot().printToLog("DBG"); System.out.println(compose.onRoot().printToString()); throw e }

    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000, condition)

    /** Lets coroutine delays on the main thread run, as that much time passing would. */
    private fun advance(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }

    private fun start() {
        waitFor("Start")
        compose.onNodeWithText("Start").performClick()
        waitFor("Shop")
    }

    /** The system starts the service the app asked for: the next started one, run by Robolectric. */
    private fun startRequestedTunnelService(): ServiceController<VpnTunnelService> {
        val app = compose.activity.application
        waitUntil { viewModel.tunnelActiveState.value }
        val intent = shadowOf(app).allStartedServices.last { it.component!!.className.endsWith("VpnTunnelService") }
        return Robolectric.buildService(VpnTunnelService::class.java, intent).create().startCommand(0, 1)
    }

    private fun confirmVpnDialog() {
        compose.onNodeWithText("Connect").performClick()
        waitFor("Connect the secure tunnel?")
        compose.onAllNodesWithText("Connect")[1].performClick()
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheConfigFetchedAgain() {
        ShadowVpnService.setPrepareResult(null)
        start()
        viewModel.tokenStore.saveAccessToken("expired")
        confirmVpnDialog()
        startRequestedTunnelService()
        assertEquals(2, server.requests.count { it.contains("wireguard-config") })
        assertNotEquals("expired", viewModel.tokenStore.accessToken())
        assertTrue(viewModel.loggedInState.value)
    }

    @Test
    fun aPhoneNumberGetsACodeThatCountsDownCopiesAndPairs() {
        start()
        compose.onNodeWithText("Phone number").performScrollTo().performTextInput("+1 (555) 010-2030")
        compose.onNodeWithText("+15550102030").assertExists()
        compose.onNodeWithText("Get pairing code").performScrollTo().performClick()
        waitFor("Expires in 60 s")
        val code = viewModel.settingsErrorState.value!!.code!!
        compose.onNodeWithText(code).assertExists()
        advance(1)
        waitFor("Expires in 59 s")

        compose.onNodeWithText("Copy").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Pairing code copied", ShadowToast.getTextOfLatestToast())

        assertTrue(server.enterPairingCode(code))
        advance(5)
        waitFor("Account paired")
    }

    @Test
    fun anExpiredCodeLeavesTheScreen() {
        start()
        compose.onNodeWithText("Phone number").performScrollTo().performTextInput("5550102030")
        compose.onNodeWithText("Get pairing code").performScrollTo().performClick()
        waitFor("Expires in 60 s")
        repeat(62) { advance(1) }
        waitUntil { compose.onAllNodes(hasText("Expires in", substring = true)).fetchSemanticsNodes().isEmpty() }
        assertNull(viewModel.settingsErrorState.value)
        compose.onNodeWithText("Copy").assertDoesNotExist()
        compose.onNodeWithText("Account paired").assertDoesNotExist()
    }
}
