package com.drarevo.app

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.billing2.BillingManager
import com.drarevo.app.data.api.AnonymousRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import ui.CapturingLambda
import ui.SimpleLambda
import y2.a_2

/** The subscription destination against the unpaid billing stand-in and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @get:Rule
    val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    private val server = StandInServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.close(); a_2.purchases.clear(); a_2.serviceAvailable = true }

    /** The pieces as ComposableDestination's kind 0 joins them. */
    private fun showSubscription() = compose.setContent {
        val composer = P.p_2(currentComposer)
        val manager = remember { BillingManager(composer.k(x0.Q_2.b) as Context) }
        P.K_2.b(manager, CapturingLambda(7, manager), composer)
        p5.d_2.l(manager, SimpleLambda(14), composer, 0x30)
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsTheProductWithItsPriceAndStaysUnpaidAfterThePurchaseFlow() {
        showSubscription()
        waitFor("€4.99")
        compose.onNodeWithText("Premium").assertIsDisplayed()
        compose.onNodeWithText("Subscribe").performClick()
        waitFor("Purchase failed: No Play Store on this device: nothing was bought.")
        compose.onNodeWithText("Not subscribed").assertIsDisplayed()
        assertTrue(server.requests.none { it.endsWith("billing/google-play/verify") })
    }

    @Test
    fun aPurchaseSetByTheTestIsAcknowledgedAndCountsOnlyOnceTheServerVerifiesIt() {
        val token = runBlocking { app.api().anonymousAuth(AnonymousRequest(null)).accessToken }
        app.appPrefs.setJwtToken(token)
        server.acceptPurchase("accepted-token", "drarevo_premium")
        showSubscription()
        waitFor("€4.99")

        a_2.setPurchase("drarevo_premium", "unknown-token")
        waitFor("Purchase could not be verified")
        compose.onNodeWithText("Not subscribed").assertIsDisplayed()

        a_2.setPurchase("drarevo_premium", "accepted-token")
        waitFor("Premium active")
        assertTrue(a_2.purchases.all { it.c.b("acknowledged") })
        assertTrue(runBlocking { app.api().getLiteQuota("Bearer $token").isPremium })
    }

    @Test
    fun aFailedBillingSetupShowsTheError() {
        a_2.serviceAvailable = false
        showSubscription()
        waitFor("Billing unavailable: Billing service unavailable on device.")
        compose.onNodeWithText("Subscribe").assertIsNotEnabled()
    }
}
