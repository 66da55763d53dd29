package com.drarevo.app

import android.Manifest
import android.os.Looper
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.onboarding.VoiceViewModel
import com.drarevo.app.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The voice prompt screen (f3.a_2.g, as the onboarding route calls it) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
abstract class VoicePromptTestBase {
    @get:Rule
    val compose = createComposeRule()

    protected val app = ApplicationProvider.getApplicationContext<DrarevoApp>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, account
     * and gateway.
     */
    protected val server = StandInServer().start()
    protected val account = server.addUser("owner@shop.test", "secret")
    /**
     * The gateway is in the account's org, the one whose prompt the tests read and write.
     */
    protected val gateway = server.addGateway("Shop", orgId = account.orgId)
    protected var applied: String? = null

    @After
    fun stop() = server.close()

    /**
     * Signs in before composing, so the screen's first request already carries a token.
     */
    protected fun show(vm: VoiceViewModel = VoiceViewModel(app)): VoiceViewModel {
        runBlocking { app.appPrefs.saveAccessToken(app.api().login(LoginRequest("owner@shop.test", "secret")).accessToken) }
        compose.setContent {
            // The prompt handed to the first callback is kept in applied for the tests to check.
            MaterialTheme { f3.a_2.g(vm, gateway.id, { applied = it }, {}, runtime.Composer.of(currentComposer), 0) }
        }
        return vm
    }

    /** Taps the microphone with the permission held and waits until the recorder has taken some audio. */
    protected fun record(vm: VoiceViewModel) {
        // With the permission held, Mic starts recording instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A microphone hands over its samples as they come, not all at once.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Each read takes 10 ms and fills the whole request, so audio keeps arriving in
                // chunks.
                Thread.sleep(10)
                return sizeInShorts
            }
        })
        compose.onNodeWithText("Mic").performClick()
        // Waits until the buffer holds more than two entries, so a stop always has audio to send.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); vm.audioBuffer.size > 2 }
    }

    // View-model answers resume on the main looper, which waiting alone doesn't run.
    protected fun waitForText(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }
}
