package com.drarevo.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatLanguagesScreen
import app.chat.LanguageViewModel
import com.drarevo.app.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The chat-languages tab and its settings sheet against the stand-in server, on a phone-sized
 * screen: the sheet's fixed parts don't fit Robolectric's default 470dp height.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ChatLanguagesTest {
    /**
     * A new compose rule, app context and server come with each test instance, so no screen or
     * server state carries between tests.
     */
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    private val server = StandInServer()
    // Made here: viewModel()'s shared AndroidViewModelFactory keeps the first test's Application.
    private val viewModel by lazy { LanguageViewModel(app) }

    @Before fun start() { server.start() }
    @After fun stop() = server.close()

    /** Signs in and seeds one chat, Anna's, with no language set. */
    private fun signInWithAChat(): String {
        server.addUser("owner@example.com", "secret")
        // The token must be stored before the screen is composed, so that the list's first load is
        // signed in.
        app.appPrefs.setJwtToken(runBlocking { app.api().login(LoginRequest("owner@example.com", "secret")) }.accessToken)
        // The chat is seeded under this gateway, and the gateway id is returned so a test can seed
        // more chats there later.
        val gw = server.addGateway("Shop").id
        server.addTranslation(gw, "c1", "Anna", "Hallo")
        return gw
    }

    /**
     * Counts every match, so neither two matching nodes nor none throws. waitUntil keeps polling
     * until this turns true.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openAnnasSheet() {
        compose.setContent { ChatLanguagesScreen(viewModel = viewModel) }
        compose.waitUntil(15_000) { shows("Anna") }
        compose.onNodeWithText("Anna").performClick()
        compose.waitUntil(15_000) { shows("Save") }
    }

    @Test
    fun savesAChatsLanguageAndSettingsAndShowsThem() {
        signInWithAChat()
        openAnnasSheet()
        // "Deu" only filters the language list. The option is then picked by its full label.
        compose.onNode(hasSetTextAction()).performTextInput("Deu")
        compose.onNodeWithText("German — Deutsch").performClick()
        compose.onNodeWithText("Save").performClick()

        // The row summary joins the language and each enabled setting with " · ".
        compose.waitUntil(15_000) { shows("German — Deutsch · Translate incoming messages · Transcribe voice messages") }
        // The server stores the language code, not the label shown in the list.
        assertEquals("de", server.conversations.getValue("c1").settings.get("language").asString)
        assertTrue(server.requests.contains("PATCH /api/conversations/c1/settings"))
    }

    @Test
    fun savingWithoutALanguageIsBlocked() {
        signInWithAChat()
        openAnnasSheet()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(15_000) { shows("Choose a language first") }
        assertTrue(server.requests.none { it.startsWith("PATCH") })
    }

    @Test
    fun pullingTheListReloadsIt() {
        val gw = signInWithAChat()
        compose.setContent { ChatLanguagesScreen(viewModel = viewModel) }
        compose.waitUntil(15_000) { shows("Anna") }
        // Boris is added after the first load, so he can only appear if the swipe fetches the list
        // again.
        server.addTranslation(gw, "c2", "Boris", "Привет")
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        compose.waitUntil(15_000) { shows("Boris") }
    }

    @Test
    fun aFailedLoadShowsItsError() {
        // The server rejects this token, so the first load fails. No chat is seeded.
        app.appPrefs.setJwtToken("not-a-token")
        compose.setContent { ChatLanguagesScreen(viewModel = viewModel) }
        compose.waitUntil(15_000) { shows("Could not load the chats") }
    }

    @Test
    fun aFailedSaveShowsItsErrorAndKeepsTheRow() {
        signInWithAChat()
        openAnnasSheet()
        // c1 is removed after the sheet has loaded it, so the sheet opens normally and only the
        // save request fails.
        server.conversations.remove("c1")
        compose.onNode(hasSetTextAction()).performTextInput("Deu")
        compose.onNodeWithText("German — Deutsch").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(15_000) { shows("Could not save the chat settings") }
        // The row keeps its old summary, with no language, so a failed save changes nothing on
        // screen.
        compose.onNodeWithText("Translate incoming messages · Transcribe voice messages").assertExists()
    }
}
