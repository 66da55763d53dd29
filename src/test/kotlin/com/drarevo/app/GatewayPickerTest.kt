package com.drarevo.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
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

class GatewayPickerTest : ConnectionTestBase() {
    @Test
    fun pickerAndListShowTheGatewaysWithTheirStatusAndSelectOne() {
        start()
        compose.onNodeWithText("Choose gateway").performScrollTo().performClick()
        waitFor("Depot")
        compose.onNodeWithText("OFFLINE").assertExists()
        compose.onNodeWithText("Depot").performClick()
        // Waits for the selection in state before the sheet is read again.
        waitUntil { viewModel.selectedGatewayState.value?.name == "Depot" }
        waitFor("Choose gateway")
        compose.onNodeWithText("Depot").assertExists()

        // Navigation is set directly rather than tapped through to the settings.
        viewModel.pendingNavigation.value = "lite_settings"
        waitFor("Gateways")
        compose.onNodeWithText("Gateways").performScrollTo().performClick()
        waitFor("Shop")
        compose.onNodeWithText("Shop").performClick()
        waitUntil { viewModel.selectedGatewayState.value?.name == "Shop" }
    }

    @Test
    fun pickerShowsASpinnerWhileTheGatewaysLoadThenTheEmptyText() {
        // Cleared under the server's lock, before Start, so every gateway answer is an empty list.
        synchronized(server) { server.gateways.clear() }
        waitFor("Start")
        compose.onNodeWithText("Start").performClick()
        waitFor("Choose gateway")
        // The stand-in server answers nothing while the test holds it.
        synchronized(server) {
            compose.onNodeWithText("Choose gateway").performScrollTo().performClick()
            waitUntil { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty() }
        }
        // "Choose gateway" must leave the screen before the empty text is checked.
        waitUntil { compose.onAllNodes(hasText("Choose gateway")).fetchSemanticsNodes().isEmpty() }
        waitFor("No gateways yet")
    }
}
