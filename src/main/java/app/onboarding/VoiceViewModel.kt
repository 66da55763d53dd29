package app.onboarding

import android.app.Application
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.Gateway
import com.drarevo.app.data.api.DrarevoApi
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VoiceViewModel(application: Application) : AndroidViewModel(application) {

    // ---- Internal state ----
    internal val tokenStore = (application as DrarevoApp).appPrefs
    internal val api: DrarevoApi = (application as DrarevoApp).api

    // ---- Observable state ----
    internal val _messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messages: StateFlow<List<ChatMessage>> = _messages.asStateFlow()
    internal val _sending = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = _sending.asStateFlow()
    internal val _selectedGateway = MutableStateFlow<Gateway?>(null)
    val selectedGateway: StateFlow<Gateway?> = _selectedGateway.asStateFlow()
    internal val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()
    val recording = mutableStateOf(false)
    val transcribing = mutableStateOf(false)
    val transcript = mutableStateOf("")

    internal var recorder: AudioRecord? = null
    // Filled on the recording thread while a stop on the main thread reads and clears it.
    internal val audioBuffer = java.util.concurrent.CopyOnWriteArrayList<ByteArray>()
    internal var currentGatewayId: String? = null

    /**
     * Id of the current request. In-flight transcriptions capture their own copy; once it no
     * longer matches, their result is discarded.
     */
    internal var activeRequestId: Int = 0

    // The onboarding session the chat continues, and the prompt the assistant generated.
    internal var sessionId: String? = null
    internal val _generatedPrompt = MutableStateFlow<String?>(null)
    val generatedPrompt: StateFlow<String?> = _generatedPrompt.asStateFlow()

    val errorMessage: StateFlow<String?> get() = error
    val isRecording: StateFlow<Boolean> = snapshotFlow { recording.value }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSpeaking = mutableStateOf(false)
    val speechLevel = mutableStateOf(0f)

    fun setCurrentGatewayId(gatewayId: String?) { currentGatewayId = gatewayId }

    val sampleRate = 16_000
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT

    internal fun authHeader(): String = "Bearer ${tokenStore.token}"

    // ---- Recording ----

    @Suppress("MissingPermission")
    fun startRecording(context: Context) {
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        try {
            // A recorder from an earlier take is released before a new one takes the microphone.
            recorder?.release()
            recorder = null
            recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize * 4,
            )
            // Clears samples from any earlier take before the new recording starts.
            audioBuffer.clear()
            recorder?.startRecording()
            recording.value = true

            viewModelScope.launch(Dispatchers.IO) {
                // Sized in shorts, matching the minimum buffer size passed to read.
                val buffer = ShortArray(bufferSize)
                // Runs until another caller sets recording to false or the scope ends; samples are
                // appended in read order.
                while (recording.value && isActive) {
                    // A null recorder reads zero samples, so the loop keeps spinning until
                    // recording stops.
                    val read = recorder?.read(buffer, 0, buffer.size) ?: 0
                    if (read > 0) audioBuffer.add(java.nio.ByteBuffer.allocate(read * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply { asShortBuffer().put(buffer, 0, read) }.array())
                }
            }
        } catch (e: SecurityException) {
            errorState.value = "Audio recording permission denied"
        } catch (e: Exception) {
            // A recorder that failed to start is released, so nothing later stops it.
            recorder?.release()
            recorder = null
            errorState.value = "Failed to start recording: ${e.message}"
        }
    }

    // ---- Messaging ----
    fun sendMessage(gatewayId: String, text: String, skipAppend: Boolean) {
        // Skipping the append lets a caller resend text that is already shown without duplicating
        // it.
        if (text.isNotBlank() && !skipAppend) {
            val userMsg = ChatMessage(role = "user", content = text)
            _messages.value = _messages.value + userMsg
        }
        viewModelScope.launch { SendMessageTask(this@VoiceViewModel, gatewayId, text).run() }
    }

    suspend fun transcribeAudio(pcm: ByteArray, requestId: Int) = TranscribeAudio(this, pcm, requestId).run()

    /** Stores [prompt] as the gateway's prompt (POST onboarding/apply), then hands it to [onSuccess]. */
    suspend fun applyPrompt(gatewayId: String, prompt: String, onSuccess: (String) -> Any?) {
        _sending.value = true
        try {
            if (api.onboardingApply(authHeader(), mapOf("gatewayId" to gatewayId, "prompt" to prompt)).success) onSuccess(prompt)
        } catch (e: Exception) {
            errorState.value = "Failed to apply prompt: ${e.message}"
        } finally {
            _sending.value = false
        }
    }

    /** Leaving the screen clears this view model: the session reset stops and releases a running recorder. */
    override fun onCleared() = runBlocking { ResetRecordingState(this@VoiceViewModel, currentGatewayId ?: "")(this) }

    companion object {
        /** Pack raw PCM 16-bit mono frames into a WAV container the transcriber accepts. */
        fun toWavBytes(pcm: ByteArray, sampleRate: Int): ByteArray {
            // Two bytes per mono 16-bit frame, so 16,000 Hz gives 32,000 bytes per second.
            val byteRate = sampleRate * 2
            // RIFF chunk size counts everything after its own 8-byte header: 36 header bytes plus
            // the data. For 32,000 PCM bytes this is 32,036.
            val totalDataLen = pcm.size + 36
            val header = ByteArray(44)
            "RIFF".toByteArray().copyInto(header, 0)
            writeIntLE(header, 4, totalDataLen)
            "WAVE".toByteArray().copyInto(header, 8)
            "fmt ".toByteArray().copyInto(header, 12)
            writeIntLE(header, 16, 16) // PCM sub-chunk size
            writeShortLE(header, 20, 1) // PCM format
            writeShortLE(header, 22, 1) // mono
            writeIntLE(header, 24, sampleRate)
            writeIntLE(header, 28, byteRate)
            writeShortLE(header, 32, 2) // block align
            writeShortLE(header, 34, 16) // bits per sample
            "data".toByteArray().copyInto(header, 36)
            // The data chunk size is the raw PCM length; the returned array is always 44 bytes
            // longer than pcm.
            writeIntLE(header, 40, pcm.size)
            return header + pcm
        }

        /**
         * Little-endian, least significant byte first, as the WAV header expects.
         */
        private fun writeIntLE(buf: ByteArray, offset: Int, value: Int) {
            buf[offset] = (value and 0xFF).toByte()
            buf[offset + 1] = ((value shr 8) and 0xFF).toByte()
            buf[offset + 2] = ((value shr 16) and 0xFF).toByte()
            buf[offset + 3] = ((value shr 24) and 0xFF).toByte()
        }

        /**
         * Writes only the low byte and sets the high byte to zero, so callers must pass values
         * below 256, as every call here does.
         */
        private fun writeShortLE(buf: ByteArray, offset: Int, value: Int) {
            buf[offset] = (value and 0xFF).toByte()
            buf[offset + 1] = 0
        }
    }

}
