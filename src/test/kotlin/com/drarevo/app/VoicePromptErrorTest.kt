package com.drarevo.app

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
import org.robolectric.shadows.ShadowToast
import server.StandInServer

class VoicePromptErrorTest : VoicePromptTestBase() {
    @Test
    fun aFailedTranscriptionShowsItsError() {
        val vm = show()
        waitForText("echoes: Language: ")
        // The server won't accept this token, so transcription must fail.
        app.appPrefs.saveAccessToken("expired")
        // The 320 bytes' content doesn't matter here; the request carries the view model's current
        // request id.
        runBlocking { vm.transcribeAudio(ByteArray(320), vm.activeRequestId) }
        // The failure reaches the person only as a toast.
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast()?.startsWith("Transcription failed") == true }
    }
}
