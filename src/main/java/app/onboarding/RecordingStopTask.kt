/*
 * Builds no-argument callbacks for three jobs chosen by kind: applying a prompt to a gateway
 * through the voice view model, ending a recording and reporting its file, and sending entered
 * text. Each public constructor fixes the kind and decides which field holds which argument, so
 * callback, payload, target and argument mean different things per kind.
 */
package app.onboarding

import android.media.MediaRecorder
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

class RecordingStopTask private constructor(
    val kind: Int,
    val callback: Function1<*, *>,
    val payload: MutableState<*>,
    val target: Any?,
    val argument: Any?
) : () -> Unit {

    constructor(viewModel: VoiceViewModel, gatewayId: String, promptState: MutableState<String?>, onSuccess: Function1<*, *>) :
        this(0, onSuccess, promptState, viewModel, gatewayId)

    /**
     * Kind 2 sends the text, then sets the shown flag false and empties the text state.
     */
    constructor(onSend: (String) -> Unit, text: String, shownState: MutableState<Boolean>, textState: MutableState<String>) :
        this(2, onSend, shownState, textState, text)

    constructor(onRecorded: (File) -> Unit, onFailed: () -> Unit, recorderState: MutableState<MediaRecorder?>, fileState: MutableState<File?>) :
        this(1, onRecorded, recorderState, onFailed, fileState)

    override fun invoke() {
        when (kind) {
            0 -> run {
                // The prompt must be non-null. The caller's callback is wrapped in
                // ActionDispatcher kind 2 before applyPrompt receives it.
                val prompt = (payload as MutableState<String?>).value!!
                val onSuccess = ActionDispatcher(2, callback)
                val vm = target as VoiceViewModel
                val gatewayId = argument as String
                vm.viewModelScope.launch {
                    vm.applyPrompt(gatewayId, prompt, onSuccess)
                }
            }
            1 -> run { val recorder = payload.value as MediaRecorder?
                if (recorder != null) {
                    try {
                        // Ensure we stop before release in a try-catch
                        try {
                            // stop is known to throw when nothing was recorded, so it is isolated
                            // and release still runs; a failing release is ignored too.
                            recorder.stop()
                        } catch (e: Exception) {}
                        recorder.release()
                    } catch (e: Throwable) {}
                }
                (payload as MutableState<MediaRecorder?>).value = null
                // The recorder state is cleared even if release failed. A missing file or one of
                // length 0 triggers the failure callback instead of onRecorded.
                val file = (argument as MutableState<File?>).value
                if (file != null && file.exists() && file.length() > 0) {
                    (callback as (File) -> Unit).invoke(file)
                } else {
                    (target as () -> Unit).invoke()
                }
            }
            else -> run { (callback as (String) -> Unit).invoke(argument as String)
                (payload as MutableState<Boolean>).value = false
                (target as MutableState<String>).value = "" }
        }
    }
}
