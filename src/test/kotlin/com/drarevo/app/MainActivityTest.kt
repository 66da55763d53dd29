package com.drarevo.app

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.ExperimentalTestApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The start, continuing without an account and logging in, as a person does them. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StandInServer()

    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            // Each test gets view models created with this test's Application.
            freshViewModelFactory()
            // Language onboarding, which a fresh sign-in opens, has its own test.
            ApplicationProvider.getApplicationContext<DrarevoApp>().appPrefs.prefs.edit().putBoolean("onboarding_completed", true).commit()
            server.start().apply {
                addGateway("Shop", "ONLINE")
                addUser("owner@example.com", "secret")
            }
        }

        override fun after() = server.close()
    }

    /**
     * Order 1 launches the activity inside the server rule, so the server is already up.
     */
    @get:Rule(order = 1)
    // Compose work the network resumes runs queued on the test thread, as the app's main thread runs it.
    @OptIn(ExperimentalTestApi::class)
    val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startShowsWelcomeAndStartingAnonymouslyOpensTheTabs() {
        compose.onNodeWithText("Log in").assertExists()
        // A push token that came while signed out waits for the sign-in.
        val tokenStore = compose.activity.viewModel.tokenStore
        // Set while signed out, before Start, so the token is uploaded only after sign-in.
        tokenStore.setPendingFcmToken("held-token")
        compose.onNodeWithText("Start").performClick()
        waitFor("Translations")
        waitFor("Shop")
        // Exactly one anonymous account, so one Start makes one sign-in.
        val account = server.accounts.values.single { it.anonymous }
        assertTrue(tokenStore.hasToken)
        // The upload happens after sign-in without blocking it, so the test polls for it.
        compose.waitUntil(10_000) { server.pushTokens[account.id]?.contains("held-token") == true }
        // The held token is removed once uploaded.
        assertEquals(null, tokenStore.prefs.getString("pending_fcm_token", null))
    }

    @Test
    fun loginWithPasswordOpensConnectionAWrongOneShowsTheErrorAndTheEyeShowsThePassword() {
        compose.onNodeWithText("Log in").performClick()
        compose.onNodeWithText("Email").performTextInput("owner@example.com")
        compose.onNodeWithText("Password").performTextInput("wrong")
        // Index 0 is the welcome's Log in button and index 1 the form's submit.
        compose.onAllNodesWithText("Log in")[1].performClick()
        // A wrong password shows the server's status and leaves the user signed out.
        waitFor("HTTP 401")
        assertTrue(!compose.activity.viewModel.loggedInState.value)

        // The field is emptied first, or the new text would be appended to "wrong".
        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput("secret")
        // The eye button shows the typed password and masks it again.
        compose.onNodeWithText("Password").assert(hasText("secret").not())
        compose.onNodeWithContentDescription("Show or hide the password").performClick()
        compose.onNodeWithText("Password").assert(hasText("secret"))
        compose.onNodeWithContentDescription("Show or hide the password").performClick()
        compose.onNodeWithText("Password").assert(hasText("secret").not())
        compose.onAllNodesWithText("Log in")[1].performClick()
        // A successful login lands on the connection screen.
        waitFor("Tunnel not connected")
        assertTrue(compose.activity.viewModel.loggedInState.value)
    }
}
