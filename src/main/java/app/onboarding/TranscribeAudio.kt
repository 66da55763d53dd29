/*
 * Runs one transcription against a VoiceViewModel's shared state. The transcript, the error and
 * the transcribing reset apply only while the captured request id still equals activeRequestId, so
 * a superseded request changes nothing.
 */
package app.onboarding

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Wraps the recorded PCM audio as WAV, sends it for transcription and stores the returned text. */
class TranscribeAudio(
    private val vm: VoiceViewModel,
    private val pcm: ByteArray,
    private val myRequestId: Int,
) {
    suspend fun run() {
        vm.transcribing.value = true
        try {
            // A 44-byte header is prepended, so one second of 16 kHz mono PCM (32000 bytes)
            // becomes 32044 bytes.
            val wav = VoiceViewModel.toWavBytes(pcm, vm.sampleRate)
            val body = wav.toRequestBody("audio/wav".toMediaType())
            val part = MultipartBody.Part.createFormData("audio", "recording.wav", body)
            val resp = vm.api.onboardingTranscribe(vm.authHeader(), part)
            val text = resp.text
            // Null or blank text keeps the previous transcript.
            if (myRequestId == vm.activeRequestId && !text.isNullOrBlank()) {
                vm.transcript.value = text
            }
        } catch (e: Exception) {
            if (myRequestId == vm.activeRequestId) {
                vm.errorState.value = "Transcription failed: ${e.message}"
            }
        } finally {
            if (myRequestId == vm.activeRequestId) vm.transcribing.value = false
        }
    }
}
