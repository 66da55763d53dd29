package com.drarevo.app

import android.os.Looper
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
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
import org.robolectric.shadows.ShadowToast
import server.StandInServer

class VoicePromptTest : VoicePromptTestBase() {
    @Test
    fun greetsTranscribesChatsAndAppliesThePrompt() {
        val vm = show()
        waitForText("echoes: Language: ")

        // Stopping a take sends it to the transcriber as WAV; its text lands in the input field.
        record(vm)
        compose.onNodeWithText("Stop").performClick()
        // This text comes from the server's answer to the WAV upload.
        waitForText("bytes of audio received")
        assertTrue(server.requests.any { it.endsWith("onboarding/transcribe") })
        // Stopping the take drops the recorder.
        assertEquals(null, vm.recorder)

        // The transcript is sent as the second answer, a typed one as the third; then the prompt comes.
        compose.onNodeWithContentDescription("Send").performClick()
        // The transcript from the input field is echoed back as the second answer.
        waitForText("echoes: [stand-in transcription")
        compose.onNodeWithText("Describe your business").performTextInput("We sell shoes")
        compose.onNodeWithContentDescription("Send").performClick()
        waitForText("echoes: We sell shoes")
        // The generated prompt is offered on its card, whose button waits for the chat to finish.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Use this"))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Use this") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Use this").performClick()
        // The main looper is idled on each poll so the apply callback runs and sets applied.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); applied != null }

        // Reads the prompt back from the server, proving it was stored and not only passed to the
        // callback.
        val stored = runBlocking { app.api().getPrompt("Bearer " + app.appPrefs.token, gateway.id).systemPrompt }
        assertEquals(applied, stored)
        // The typed answer appears in the prompt as a bullet line.
        assertTrue(stored!!.contains("- We sell shoes"))
    }

    @Test
    fun theSendButtonShowsProgressWhileAMessageIsBeingSent() {
        val vm = show()
        waitForText("echoes: Language: ")
        compose.onNodeWithContentDescription("Send").assertExists()
        // The state a send sets while its request runs.
        vm._sending.value = true
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        compose.onNodeWithContentDescription("Send").assertDoesNotExist()
        vm._sending.value = false
        compose.onNodeWithContentDescription("Send").assertExists()
    }
}
