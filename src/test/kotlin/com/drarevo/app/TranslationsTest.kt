package com.drarevo.app

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.proxy.SaveTranslationTask
import app.translations.TranslationsScreen
import app.translations.TranslationsViewModel
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The translations tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TranslationsTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    /**
     * The server reads the time through this lambda, so raising clock moves the time it sees from
     * then on.
     */
    private var clock = 1_000_000L
    private val server = StandInServer { clock }
    // Made here: viewModel()'s shared AndroidViewModelFactory keeps the first test's Application.
    private val viewModel by lazy { TranslationsViewModel(app) }

    @Before fun start() { server.start() }
    @After fun stop() = server.close()

    private fun signIn() {
        server.addUser("owner@example.com", "secret")
        app.appPrefs.setJwtToken(runBlocking { app.api().login(LoginRequest("owner@example.com", "secret")) }.accessToken)
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun listsPushedSavedAndListedTranslationsNewestFirstAndOpensTheFullText() {
        signIn()
        val gw = server.addGateway("Shop")
        val anna = server.addTranslation(gw.id, "c1", "Anna", "Hallo, wie geht es dir heute?", "Hello, how are you today?")
        // One minute later, so Boris's translation is newer than Anna's.
        clock += 60_000
        server.addTranslation(gw.id, "c2", "Boris", "Привет", "Hi")
        // Pushed cut short, and saved by the push service before this session.
        app.translationStore.add(anna.copy(originalText = "Hallo, wie", translatedText = "Hello, how"))
        runBlocking {
            SaveTranslationTask(app.database(), IncomingTranslationItem(
                id = "m-old", conversationId = "c3", senderLabel = "Carl", originalText = "Salut", translatedText = "Hey",
                sttText = null, isVoice = false, createdAt = "1970-01-01T00:00:01Z",
            ), gw.id)
        }

        compose.setContent { TranslationsScreen(viewModel = viewModel) }
        // Waits for "Hi" from the server and "Hey" from the database, so all three sources have
        // loaded.
        compose.waitUntil(15_000) { shows("Hi") && shows("Hey") }
        // Newest first means the screen tops ascend in the order Boris, Anna, Carl.
        val tops = listOf("Boris", "Anna", "Carl").map { compose.onNodeWithText(it).getUnclippedBoundsInRoot().top }
        assertTrue("newest first: $tops", tops == tops.sorted())

        // The pushed entry shows only the cut-short text; tapping it must fetch the full one by
        // Anna's id.
        compose.onNodeWithText("Hello, how").performClick()
        compose.waitUntil(15_000) { shows("Hello, how are you today?") }
        compose.onNodeWithText("Original: Hallo, wie geht es dir heute?").assertExists()
        assertTrue(server.requests.contains("GET /api/lite/translations/full/${anna.id}"))
    }

    @Test
    fun aFailedLoadShowsItsError() {
        // The server rejects this token, so the load must fail and show its error.
        app.appPrefs.setJwtToken("not-a-token")
        compose.setContent { TranslationsScreen(viewModel = viewModel) }
        compose.waitUntil(15_000) { shows("Could not load the translations") }
    }
}
