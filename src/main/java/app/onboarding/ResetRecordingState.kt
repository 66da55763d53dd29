/*
 * A suspending job that resets a voice view model and then opens a new conversation for the stored
 * gateway. It increments activeRequestId and clears the messages, selection, error and transcript.
 * It stops and releases any recorder and empties the audio buffer. Finally it sends the device
 * language as a first message with skipAppend set.
 */
package app.onboarding

import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class ResetRecordingState(
    owner: VoiceViewModel,
    gatewayId: String
) : suspend (CoroutineScope) -> Unit {
    private val owner: VoiceViewModel = owner
    private val gatewayId: String = gatewayId

    override suspend fun invoke(scope: CoroutineScope) {
        val owner: VoiceViewModel = owner
        owner.activeRequestId++
        owner._messages.value = emptyList()
        owner._selectedGateway.value = null
        owner.setCurrentGatewayId(gatewayId = null)
        owner.errorState.value = null
        owner.transcript.value = ""
        owner.recording.value = false
        owner.transcribing.value = false
        // stop is called before release, and the field is set to null afterwards so later null
        // checks see no recorder.
        owner.recorder?.stop()
        owner.recorder?.release()
        owner.recorder = null
        owner.audioBuffer.clear()
        // For a device whose default language is German, the text sent is "Language: de".
        owner.sendMessage(
            gatewayId = gatewayId,
            text = "Language: " + Locale.getDefault().language,
            skipAppend = true
        )
    }
}
