package com.drarevo.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import app.navigation2.SaveLanguageCoroutine
import app.onboarding.OnboardingScreen
import app.onboarding2.OnboardingViewModel
import com.drarevo.app.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.ExperimentalTestApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import signin.GoogleSignInStandIn

/** viewModels() and viewModel() keep the first test's Application in a static factory: each test's app gets its own. */
internal fun freshViewModelFactory() =
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }

/** The lite settings tab and the settings screen, driven through the app as a person does; a signed-in owner. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
abstract class LiteSettingsTestBase {
    /**
     * Each test instance gets its own server.
     */
    protected val server = StandInServer()
    protected lateinit var owner: StandInServer.Account

    /**
     * The server, the owner and the stored token exist before the activity starts, so the app
     * starts signed in as the owner.
     */
    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            freshViewModelFactory()
            server.start()
            server.addGateway("Shop", "ONLINE")
            owner = server.addUser("owner@example.com", "secret")
            val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
            app.appPrefs.setJwtToken(runBlocking { app.api().login(LoginRequest("owner@example.com", "secret")) }.accessToken)
        }

        override fun after() = server.close()
    }

    // Compose work the network resumes runs queued on the test thread, as the app's main thread runs it.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /**
     * Under StandardTestDispatcher queued work only runs when the main looper is idled, so each
     * poll idles it. The wait gives up after 10 s.
     */
    protected fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    protected fun waitFor(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Only nodes inside a scrollable container match, so performScrollTo works and same-text
     * labels outside it, such as the "Settings" tab, are skipped.
     */
    protected fun onScreen(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(hasScrollAction()))
    /**
     * This reads the server's live state. getValue throws if the org is missing.
     */
    protected val orgSettings get() = server.orgs.getValue(owner.orgId).settings

    protected fun openLiteSettings() {
        waitFor("Settings")
        compose.onNodeWithText("Settings").performClick()
        // The quota line at 0 used shows the tab loaded for this fresh owner.
        waitFor("Reply text: 0 of 5000 characters")
    }
}

class SettingsTest : LiteSettingsTestBase() {
    @Test
    fun liteSettingsShowQuotaSaveSwitchesAndOpenThePairingLink() {
        openLiteSettings()
        compose.onNodeWithText("Voice replies: 0 of 300 seconds").assertExists()

        // Toggles are picked by position; index 0 is the agents switch, which saves without
        // pressing Save.
        compose.onAllNodes(isToggleable())[0].performClick()
        waitFor("AI agents are paused")
        assertTrue(orgSettings.agentsPaused)

        compose.onAllNodes(isToggleable())[1].performClick()
        // The translation switch is saved only through Save.
        onScreen("Save").performScrollTo().performClick()
        until { !orgSettings.translationEnabled }

        onScreen("Connect").performScrollTo().performClick()
        // peek does not consume the intent, so the next line still gets it.
        until { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("/api/lite/pair/${owner.orgId}", opened.data!!.path)
    }

    @Test
    fun settingsChangeLanguageSwitchAccountAndLogOut() {
        openLiteSettings()
        // This "Settings" is the entry inside the scrolled tab that opens the settings screen, not
        // the tab itself.
        onScreen("Settings").performScrollTo().performClick()
        waitFor("English")
        compose.onNodeWithText("English").performClick()
        compose.onNodeWithText("Deutsch").performClick()
        until { orgSettings.ownerLanguage == "de" }
        // The locale reaches the activity's resources later than the server save, so it is waited
        // for separately.
        until { compose.activity.resources.configuration.locales[0].language == "de" }
        assertEquals("de", compose.activity.viewModel.tokenStore.prefs.getString("app_language", null))

        waitFor("Deutsch")
        compose.onNodeWithText("Switch account").performClick()
        val activity = compose.activity
        // The sign-in activity's intent is answered with a result carrying an id_token extra.
        val started = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().putExtra("id_token", GoogleSignInStandIn.idTokenFor("person@example.com"))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        // Signed in once the Google account's token is stored, not merely once the server made the account.
        until { activity.viewModel.tokenStore.token()?.let { server.accountOf(it) }?.email == "person@example.com" }
        until { !activity.viewModel.tokenStore.isAnonymous() && activity.viewModel.loggedInState.value }

        compose.onNodeWithText("Log out").performClick()
        waitFor("Log in")
        assertNull(activity.viewModel.tokenStore.token())
    }
}

/** Error paths of the lite settings tab and the language save. A class of its own (a fresh JVM): as the third start in one JVM, the app often never went idle (cause not found). */
class SettingsErrorTest : LiteSettingsTestBase() {
    @Test
    fun aRefusedPairingAndARefusedLanguageSaveShowTheirErrors() {
        openLiteSettings()
        val settings = compose.activity.viewModel.tokenStore
        // The server does not know this token, so the next call is answered 401.
        settings.setJwtToken("unknown")
        onScreen("Connect").performScrollTo().performClick()
        until { compose.onAllNodes(hasText("Ошибка: HTTP 401", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // After the failure the button is enabled again so the pairing can be retried.
        onScreen("Connect").assertIsEnabled()
        onScreen("Copy error").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("Ошибка: HTTP 401"))

        // The language dialog keeps the stored language and stays open.
        val loading = mutableStateOf(false)
        val dialogOpen = mutableStateOf(true)
        // This is run directly and awaited. The server refuses the save because the token is
        // unknown.
        runBlocking { SaveLanguageCoroutine(settings, compose.activity, "de", compose.activity, loading, dialogOpen).run() }
        assertEquals("Could not change the language", ShadowToast.getTextOfLatestToast())
        assertFalse(loading.value)
        assertTrue(dialogOpen.value)
        assertNull(settings.prefs.getString("app_language", null))
        // The server's language stays as it was.
        assertEquals("ru", orgSettings.ownerLanguage)

        // Signed out meanwhile: no save, and the list comes back rather than a spinner for good.
        settings.clear()
        runBlocking { SaveLanguageCoroutine(settings, compose.activity, "de", compose.activity, loading, dialogOpen).run() }
        assertFalse(loading.value)
        assertTrue(dialogOpen.value)
    }
}

/** The lite settings tab's switches while the agents switch saves. */
class LiteSettingsSavingTest : LiteSettingsTestBase() {
    @Test
    fun theSwitchesAreDisabledWhileTheAgentsSwitchSaves() {
        until { compose.onAllNodes(hasText("Settings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Settings").performClick()
        // All three toggles must be shown before one is clicked.
        until { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        // The stand-in server answers nothing while the test holds it.
        synchronized(server) {
            compose.onAllNodes(isToggleable())[0].performClick()
            // This check must stay inside the block; once the server is released the save
            // completes and the switches are enabled again.
            until { compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().isEmpty() }
        }
        // After release the save lands and all three switches are enabled again.
        until { server.orgs.values.single().settings.agentsPaused && compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().size == 3 }
    }
}


/** Language onboarding: a fresh sign-in opens it; pick a language, choose notifications, complete. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class LanguageOnboardingTest {
    private val server = StandInServer()
    private lateinit var owner: StandInServer.Account

    @get:Rule(order = 0)
    val serverRule = object : ExternalResource() {
        override fun before() {
            freshViewModelFactory()
            // No token is stored, so the app starts signed out on the "Log in" screen.
            server.start().addGateway("Shop", "ONLINE")
            owner = server.addUser("owner@example.com", "secret")
        }

        override fun after() = server.close()
    }

    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @Test
    fun aFreshSignInOpensOnboardingWhichSavesTheLanguageAndTheNotificationsChoice() {
        compose.onNodeWithText("Log in").performClick()
        compose.onNodeWithText("Email").performTextInput("owner@example.com")
        compose.onNodeWithText("Password").performTextInput("secret")
        // Index 1 is the form's submit button; index 0 is the entry clicked above.
        compose.onAllNodes(hasText("Log in"))[1].performClick()
        until { compose.onAllNodes(hasText("Select language")).fetchSemanticsNodes().isNotEmpty() }

        // The typed text filters the languages.
        compose.onNodeWithText("Language").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Türk")
        compose.onNodeWithText("Turkish — Türkçe").assertExists()
        compose.onNodeWithText("German — Deutsch").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNodeWithText("German — Deutsch").performClick()
        compose.onNodeWithText("Continue").performClick()
        // This single toggle is the notifications switch. Clicking it turns notifications off, as
        // notificationsEnabled == false below shows.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Done").performClick()

        // It pops back to the connection tab, done for good.
        until { compose.onAllNodes(hasText("Tunnel not connected")).fetchSemanticsNodes().isNotEmpty() }
        val org = server.orgs.getValue(owner.orgId)
        assertEquals("de", org.settings.ownerLanguage)
        assertEquals(false, org.notificationsEnabled)
        assertTrue(compose.activity.viewModel.tokenStore.prefs.getBoolean("onboarding_completed", false))
        assertEquals("de", compose.activity.viewModel.tokenStore.prefs.getString("app_language", null))
    }
}

/** Language onboarding refused by the server stays unfinished, on its step. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class LanguageOnboardingErrorTest {
    /**
     * No activity: OnboardingScreen is hosted directly in setContent.
     */
    @get:Rule val compose = createComposeRule()

    @Test
    fun aRefusedSaveLeavesOnboardingUnfinished() {
        // With no rule doing it, the factory is reset here, before viewModel() runs.
        freshViewModelFactory()
        val server = StandInServer().start()
        try {
            val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
            var done = false
            lateinit var vm: OnboardingViewModel
            compose.setContent { vm = viewModel(); OnboardingScreen(vm) { done = true } }
            compose.onNodeWithText("Continue").performClick()
            // The token is broken only after Continue, so only the final save on Done is refused.
            app.appPrefs.setJwtToken("unknown")
            compose.onNodeWithText("Done").performClick()
            // Both the settings request and the end of loading are awaited, so the assertions see
            // the handled refusal.
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); server.requests.any { it.endsWith("settings/org") } && !vm.isLoading.value }
            // The completion callback must not run, and the flag must not be stored.
            assertFalse(done || app.appPrefs.prefs.getBoolean("onboarding_completed", false))
            compose.onNodeWithText("Done").assertExists()
        } finally {
            server.close()
        }
    }
}
