package app.onboarding

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.StringResources

/**
 * The voice prompt screen's body (Scaffold content): the chat, the recording dots, the generated
 * prompt's card, and the input row (typed or transcribed text, send, microphone).
 */
class VoiceScreenContent(
    private val listState: LazyListState,
    private val messages: State<List<ChatMessage>>,
    private val isRecording: State<Boolean>,
    private val onPromptGenerated: (String) -> Unit,
    private val generatedPrompt: State<String?>,
    private val viewModel: VoiceViewModel,
    private val gatewayId: String,
    private val transcript: MutableState<String>,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val isSpeaking: State<Boolean>,
    private val speechLevel: State<Float>,
) : (PaddingValues, P.p_2, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: P.p_2, changed: Int) = composer.call {
        val sending = viewModel.sending.collectAsState()
        // Overwritten from generatedPrompt on every recomposition, so a write made through
        // RecordingStopTask lasts only until the next recomposition.
        val promptState = remember { mutableStateOf<String?>(null) }
        promptState.value = generatedPrompt.value
        // The chat list (ChatListBuilder kind 0) reads the messages and the sending flag as states.
        val messagesState = remember { mutableStateOf<Any?>(null) }.apply { value = messages.value }
        // Written during composition, so the list reads the current value through a state object
        // it keeps.
        val sendingState = remember { mutableStateOf(false) }.apply { value = sending.value }
        Column(Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState, contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The list order is the messages, then the recording dots, then the prompt card.
                ChatListBuilder(messagesState, sendingState, 0)(this)
                if (isRecording.value) item { StringResources.recordingIndicator(0, runtime.Composer.of(currentComposer)) }
                val prompt = promptState.value
                if (prompt != null) item {
                    // "Edit manually" copies the prompt into the input field. "Use this" goes
                    // through RecordingStopTask with promptState and onPromptGenerated.
                    StringResources.promptCard(prompt, { transcript.value = prompt }, RecordingStopTask(viewModel, gatewayId, promptState, onPromptGenerated),
                        sending.value, runtime.Composer.of(currentComposer), 0)
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Typed text and transcribed text share the single transcript state.
                OutlinedTextField(transcript.value, { transcript.value = it }, Modifier.weight(1f), placeholder = { Text("Describe your business") })
                // The field is cleared as soon as the send is requested, not when it succeeds, so
                // a failed send does not bring the text back. The button is disabled for blank
                // text or while a send runs.
                Button(onClick = {
                    viewModel.sendMessage(gatewayId, transcript.value, false)
                    transcript.value = ""
                }, enabled = transcript.value.isNotBlank() && !sending.value) {
                    // The send arrow, or a progress indicator while a message is being sent (ComposeSlotLambda kind 2).
                    ComposeSlotLambda(sendingState, 2)(runtime.Composer.of(currentComposer), 0)
                }
                // Recording asks for the microphone first; the permission result starts it. Stop sends the take
                // for transcription (PairingActionTask kind 2).
                if (!isRecording.value) Button(onClick = { launcher.launch(Manifest.permission.RECORD_AUDIO) }) { Text("Mic") }
                else Button(onClick = PairingActionTask(2, viewModel, gatewayId)) { Text("Stop") }
            }
        }
    }
}
