package com.drarevo.app

import android.media.AudioRecord
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.onboarding.VoiceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class VoicePromptLeaveTest : VoicePromptTestBase() {
    @Test
    fun leavingTheScreenWhileRecordingReleasesTheRecorder() {
        // The route's view model lives in its back stack entry's store, which leaving the screen clears.
        val store = ViewModelStore()
        val vm = show(ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[VoiceViewModel::class.java])
        waitForText("echoes: Language: ")
        record(vm)
        val recorder = vm.recorder!!

        // Clearing the store runs the view model's onCleared, which must stop and release an
        // active recorder.
        compose.runOnIdle { store.clear() }
        assertNull(vm.recorder)
        assertFalse(vm.recording.value)
        // A released AudioRecord reports STATE_UNINITIALIZED.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, recorder.state)
    }
}
