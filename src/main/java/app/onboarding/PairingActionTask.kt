/*
 * Groups small screen actions behind one no-argument function object, so one class can be passed
 * wherever a plain callback is expected. Kinds 0, 1, 5 and 6 read their MutableState inputs only
 * when invoke runs, so each uses the state as it is when the action fires. Suspending work, such
 * as transcription or completing onboarding, is launched in the owning view model's
 * viewModelScope.
 */
package app.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat2.MediaStartListener
import app.onboarding2.OnboardingViewModel
import com.drarevo.app.MainActivity
import com.drarevo.app.R
import com.drarevo.app.data.api.PairingCodeResponse
import app.navigation2.TabItem
import kotlinx.coroutines.launch

/**
 * Runs one of several actions chosen by kind; target and payload are cast to the types that kind
 * expects, so a wrong pairing fails with ClassCastException at invoke time.
 */
class PairingActionTask(val kind: Int, val target: Any?, val payload: Any?) : () -> Unit {

    /**
     * Builds kind 4: target is the media URL and payload the player state.
     */
    constructor(playerState: MutableState<MediaPlayer?>, url: String) : this(4, url, playerState)

    override fun invoke() {
        when (kind) {
            0 -> run {
                val pairingCode = (payload as MutableState<PairingCodeResponse?>).value
                // A missing response or code copies an empty string instead of failing.
                val code = pairingCode?.code ?: ""

                // Copy to clipboard
                val clipboard = (target as MainActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Pairing Code", code)
                clipboard.setPrimaryClip(clip)
                // target also serves as the Context for the Toast and its string lookup, so kind 0
                // needs a MainActivity there.
                Toast.makeText(target, target.getString(R.string.pairing_code_copied), Toast.LENGTH_SHORT).show()
            }
            1 -> run {
                // The state must hold a value, because a null throws NullPointerException at the
                // !! before the callback runs.
                val value = (payload as MutableState<String?>).value
                (target as (String) -> Unit).invoke(value!!)
            }
            2 -> run {
                val vm = target as VoiceViewModel
                payload as String
                // The recorder is stopped, released and nulled before the buffer is read; the safe
                // calls do nothing when no recorder exists.
                vm.recording.value = false
                vm.recorder?.stop()
                vm.recorder?.release()
                vm.recorder = null

                // Chunks are joined in list order, so chunks of 3 and 2 bytes give one 5-byte
                // array. The buffer is then cleared, so the next recording starts empty.
                val audioData = vm.audioBuffer.flatMap { it.toList() }.toByteArray()
                vm.audioBuffer.clear()

                if (audioData.isNotEmpty()) {
                    // The id is read here, before the launch, so the transcription is tagged with
                    // the value current at stop time.
                    val reqId = vm.activeRequestId
                    vm.viewModelScope.launch {
                        vm.transcribeAudio(audioData, reqId)
                    }
                }
            }
            3 -> run {
                val target = payload as ActionTarget
                (target as MainActivity).runAction(
                    TargetAction(target, 8)
                )
            }
            4 -> run { target as String
                val playerState = payload as MutableState<MediaPlayer?>
                try {
                    // The previous player is released before a new one is built, so the state
                    // holds at most one player.
                    playerState.value?.release()
                    val player = MediaPlayer().apply {
                        setDataSource(target)
                        prepareAsync()
                        setOnPreparedListener(MediaStartListener())
                    }
                    playerState.value = player
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> run {
                (payload as MutableState<Boolean>).value = false
                (target as androidx.compose.ui.focus.FocusRequester).requestFocus()
            }
            // Kind 6 does the reverse of kind 5: it hides the keyboard when a controller is
            // present and then sets the flag true.
            6 -> run { (target as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide()
                (payload as MutableState<Boolean>).value = true }
            7 -> run {
                val vm = target as OnboardingViewModel
                val onSuccess = payload as () -> Unit
                vm.viewModelScope.launch {
                    vm.completeOnboarding(onSuccess)
                }
            }
            else -> run { val route = (payload as TabItem).route
                // Kind 8, used by tab clicks, lands here and passes the tab's route to j together
                // with an ActionDispatcher over the same controller.
                val navController: O1.s_2 = target as O1.F_2
                navController.j(route, ActionDispatcher(8, navController))
            }
        }
    }
}
