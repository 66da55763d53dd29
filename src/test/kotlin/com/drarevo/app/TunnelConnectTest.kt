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

class TunnelConnectTest : ConnectionTestBase() {
    @Test
    fun connectAsksConsentFetchesTheConfigBringsTheTunnelUpAndHeartbeats() {
        start()
        assertNull(viewModel.tokenStore.getWgConfig())
        // Consent not yet given (the shadow's answer is static and another test may have granted it).
        ShadowVpnService.setPrepareResult(android.content.Intent())
        confirmVpnDialog()
        // Consent is asked for; the person allows it.
        val consent = shadowOf(compose.activity).nextStartedActivityForResult
        // From here prepare() answers null, as it does once consent is held.
        ShadowVpnService.setPrepareResult(null)
        // Hands the activity the allowed result, as the system consent dialog would.
        shadowOf(compose.activity).receiveResult(consent.intent, Activity.RESULT_OK, null)

        val service = startRequestedTunnelService()
        val shop = server.gateways.values.first { it.name == "Shop" }
        assertTrue(server.requests.any { it.contains("gateways/${shop.id}/wireguard-config") })
        assertTrue(viewModel.tokenStore.getWgConfig()!!.contains("[Peer]"))
        waitUntil { VpnTunnelService.backend != null }
        advance(1)
        waitFor("Tunnel connected")
        // The heartbeat loop starts once the app has the mobile-status answer, not when the server has it.
        waitUntil { shop.mobileConnected == true && viewModel.statusJob != null }
        advance(10)
        waitUntil { server.heartbeats.any { it.gatewayId == shop.id } }

        // These are kept before disconnecting because the service clears its static backend on
        // stop, and the state check at the end still needs them.
        val backend = VpnTunnelService.backend!!
        val tunnel = VpnTunnelService.tunnel!!
        compose.onNodeWithText("Disconnect").performClick()
        waitFor("Tunnel not connected")
        // The tap only asks for the service with the DISCONNECT action. Robolectric records that
        // request without running it, so the test passes it on by hand as start id 2.
        val stop = shadowOf(compose.activity.application).allStartedServices.last()
        assertEquals("com.drarevo.app.DISCONNECT", stop.action)
        service.withIntent(stop).startCommand(0, 2)
        waitUntil { VpnTunnelService.backend == null }
        assertEquals(Tunnel.State.DOWN, backend.getState(tunnel))
    }

    @Test
    fun comingBackToTheConnectionTabAutoConnectsOnlyWhenTheSettingSaysSo() {
        start()
        // Consent is already held, so an auto-connect needs no dialog.
        ShadowVpnService.setPrepareResult(null)
        val scenario = compose.activityRule.scenario
        // Going from CREATED back to RESUMED is leaving the tab and coming back. With auto_connect
        // unset, no config may be fetched.
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        advance(1)
        assertTrue(server.requests.none { it.contains("wireguard-config") })

        // commit() rather than apply(), so the setting is written before the next resume reads it.
        viewModel.tokenStore.prefs.edit().putBoolean("auto_connect", true).commit()
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        val service = startRequestedTunnelService()
        waitUntil { VpnTunnelService.backend != null }
        advance(1)
        waitFor("Tunnel connected")
        // The tunnel is static in the service; bring it down for the next test.
        compose.onNodeWithText("Disconnect").performClick()
        service.withIntent(shadowOf(compose.activity.application).allStartedServices.last()).startCommand(0, 2)
        waitUntil { VpnTunnelService.backend == null }
    }
}
