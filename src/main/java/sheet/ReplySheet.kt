package sheet

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.Job
import app.chat2.ChatMessageCard
import app.chat2.ReplyBodyContent
import app.chat2.ReplySender
import app.chat2.delayedShowKeyboard
import app.onboarding.StateSetterLambda
import composable.ComposableLambdaImpl
import runtime.Composer
import runtime.MutableValueState

/**
 * The lite reply sheet: a card with the incoming message (ChatMessageCard: play, reply field, voice
 * recorder) and, below it, the last send error; a bar shows while sending. viewModel null takes the
 * screen's own.
 */
object ReplySheet {
    @JvmStatic
    fun content(title: String, messageText: String, isVoice: Boolean, audioUrl: String, gatewayId: String, phone: String,
                conversationId: String, notificationId: Int, sending: Boolean, onClose: () -> Unit, viewModel: ReplySender?,
                composer: Composer, changed: Int, default: Int) {
        val c = Composer.of(composer)
        c.S(1840617305)
        c.call { LiteReplySheet(title, messageText, isVoice, audioUrl, gatewayId, phone, conversationId, notificationId, sending, onClose, viewModel) }
        c.t()?.d = { restart, flags ->
            ReplyBodyContent(title, messageText, isVoice, audioUrl, gatewayId, phone, conversationId, notificationId, sending, onClose,
                viewModel, changed, default).invoke(restart, flags)
        }
    }
}

@Composable
private fun LiteReplySheet(title: String, messageText: String, isVoice: Boolean, audioUrl: String, gatewayId: String, phone: String,
                           conversationId: String, notificationId: Int, sending: Boolean, onClose: () -> Unit, given: ReplySender?) {
    val vm = given ?: viewModel<ReplySender>()
    val error by vm.errorState.collectAsState()
    val playbackState = remember { MutableValueState<MediaPlayer?>(null) }
    // Releases the player when the sheet goes (StateSetterLambda kind 7 hands back the disposer).
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(Unit) { StateSetterLambda(playbackState as androidx.compose.runtime.MutableState<Any?>, 7).invoke(this) as DisposableEffectResult }
    val recordingState = remember { MutableValueState(false) }
    val replyText = remember { MutableValueState("") }
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) { delayedShowKeyboard(true, focusRequester, keyboard) }
    // The card calls its dismiss right after starting a send too: while one is under way the sheet
    // stays, closing once the reply went through (sentState) or showing why it failed.
    val dismiss = { if (vm.viewModelScope.coroutineContext[Job]?.children?.none { it.isActive } != false) onClose() }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(vm) {
        val closeWhenSent = Observer<Boolean> { if (it) onClose() }
        vm.sentState.observe(lifecycleOwner, closeWhenSent)
        onDispose { vm.sentState.removeObserver(closeWhenSent) }
    }
    val card = ChatMessageCard(messageText, vm, gatewayId, phone, conversationId, notificationId, dismiss, isVoice, title, audioUrl,
        playbackState, recordingState, focusRequester, keyboard, replyText)
    val cardContent = remember { ComposableLambdaImpl(-1880093409, card, true) }.also { it.update(card) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (sending) LinearProgressIndicator(Modifier.fillMaxWidth())
        Card(Modifier.fillMaxWidth()) { cardContent.invoke(this, currentComposer, 0) }
        error?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
    }
}
