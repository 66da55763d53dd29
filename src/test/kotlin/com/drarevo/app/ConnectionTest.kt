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

class ConnectionTest : ConnectionTestBase() {
    @Test
    fun anExpiredTokenIsRenewedAndTheConfigFetchedAgain() {
        // A null prepare result means VPN permission is already granted, so the system asks
        // nothing before the app's own dialog.
        ShadowVpnService.setPrepareResult(null)
        start()
        // Stored after sign-in, so the first config request carries a token the server rejects.
        viewModel.tokenStore.saveAccessToken("expired")
        confirmVpnDialog()
        startRequestedTunnelService()
        // The two requests are the rejected one and the retry made with the renewed token.
        assertEquals(2, server.requests.count { it.contains("wireguard-config") })
        assertNotEquals("expired", viewModel.tokenStore.accessToken())
        assertTrue(viewModel.loggedInState.value)
    }

    @Test
    fun aPhoneNumberGetsACodeThatCountsDownCopiesAndPairs() {
        start()
        // The field drops spaces, brackets and dashes but keeps the leading "+".
        compose.onNodeWithText("Phone number").performScrollTo().performTextInput("+1 (555) 010-2030")
        compose.onNodeWithText("+15550102030").assertExists()
        compose.onNodeWithText("Get pairing code").performScrollTo().performClick()
        waitFor("Expires in 60 s")
        // The code is non-null once the countdown shows.
        val code = viewModel.pairingCodeState.value!!.code!!
        compose.onNodeWithText(code).assertExists()
        // One second of main-looper time moves the countdown from 60 to 59.
        advance(1)
        waitFor("Expires in 59 s")

        compose.onNodeWithText("Copy").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Pairing code copied", ShadowToast.getTextOfLatestToast())

        assertTrue(server.enterPairingCode(code))
        // Five seconds give the status poll time to see the pairing the server just accepted.
        advance(5)
        waitFor("Account paired")
    }

    @Test
    fun signingOutLeavesNoPairingCodeForTheNextAccount() {
        start()
        compose.onNodeWithText("Phone number").performScrollTo().performTextInput("5550102030")
        compose.onNodeWithText("Get pairing code").performScrollTo().performClick()
        waitFor("Expires in 60 s")

        // signOut touches the activity's state, so it runs on the UI thread. The following start()
        // signs in again as a new account.
        compose.runOnUiThread { compose.activity.signOut() }
        start()
        compose.onNodeWithText("Get pairing code").performScrollTo()
        compose.onNodeWithText("Copy").assertDoesNotExist()
        assertTrue(compose.onAllNodes(hasText("Expires in", substring = true)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun anExpiredCodeLeavesTheScreen() {
        start()
        compose.onNodeWithText("Phone number").performScrollTo().performTextInput("5550102030")
        compose.onNodeWithText("Get pairing code").performScrollTo().performClick()
        waitFor("Expires in 60 s")
        // 62 one-second steps, as the countdown ticks, end 2 s past the 60 s expiry.
        repeat(62) { advance(1) }
        waitUntil { compose.onAllNodes(hasText("Expires in", substring = true)).fetchSemanticsNodes().isEmpty() }
        assertNull(viewModel.pairingCodeState.value)
        compose.onNodeWithText("Copy").assertDoesNotExist()
        compose.onNodeWithText("Account paired").assertDoesNotExist()
    }
}
