package com.drarevo.app

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** An expired session: the 401 is answered by a refresh, or by a new guest sign-in, and the failed call is made again. */
@RunWith(RobolectricTestRunner::class)
class SessionRenewalTest {
    private var clock = System.currentTimeMillis()
    /**
     * The server reads time through this lambda, so moving clock ahead expires tokens without
     * waiting.
     */
    private val server = StandInServer { clock }

    /**
     * Order 0 runs first, so the server and prefs are ready before the compose rule launches
     * MainActivity.
     */
    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            freshViewModelFactory()
            // commit() writes synchronously, so the flag is set before the activity reads it and
            // onboarding is skipped.
            ApplicationProvider.getApplicationContext<DrarevoApp>().appPrefs.prefs.edit().putBoolean("onboarding_completed", true).commit()
            server.start().addGateway("Shop", "ONLINE").prompt = "Be polite"
        }

        override fun after() = server.close()
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until the gateways were asked for again after the last [request] (the session's renewal). */
    private fun waitForGatewaysAfter(request: String) = compose.waitUntil(10_000) {
        // Idling the main looper lets work resumed by network replies reach the UI between checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Only a gateways request at or after the latest renewal counts, not the one from the
        // first load.
        val renewed = server.requests.indexOfLast { it.endsWith(request) }
        renewed >= 0 && server.requests.drop(renewed).any { it == "GET /api/gateways" }
    }

    @Test
    fun expiredSessionIsRenewedAndThePromptLoadedAgain() {
        compose.onNodeWithText("Start").performClick()
        waitFor("Be polite")

        // 16 minutes is meant to pass the access token's life but not the refresh token's.
        clock += 16 * 60_000L
        server.gateways.values.single().prompt = "Be brief"
        compose.onNodeWithText("Choose gateway").performClick()
        // The gateways request is answered 401, renewed and sent again.
        waitForGatewaysAfter("auth/refresh")
        waitFor("ONLINE")
        compose.onNodeWithText("Shop").performClick()

        waitFor("Be brief")
        assertTrue(server.requests.any { it.contains("auth/refresh") })
        assertTrue(compose.onAllNodes(hasText("401", substring = true)).fetchSemanticsNodes().isEmpty())

        // Past the refresh token too, a guest signs in anonymously again and the call is made again.
        clock += 31 * 24 * 3_600_000L
        server.gateways.values.single().prompt = "Be kind"
        compose.onNodeWithText("Choose gateway").performClick()
        // The first anonymous sign-in is the start of the test; the second is the renewal.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); server.requests.count { it.endsWith("auth/anonymous") } == 2 }
        waitForGatewaysAfter("auth/anonymous")
        waitFor("ONLINE")
        compose.onNodeWithText("Shop").performClick()
        waitFor("Be kind")
        // The renewal makes a new guest account instead of reusing the old one.
        assertEquals(2, server.accounts.values.count { it.anonymous })
    }
}
