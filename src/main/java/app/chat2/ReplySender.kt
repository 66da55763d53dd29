package app.chat2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drarevo.app.DrarevoApp
import kotlinx.coroutines.launch

/**
 * Sends the replies of the lite reply screen. errorState holds the last failure for the sheet to
 * show; sentState turns true once a reply went through.
 */
class ReplySender(application: Application) : AndroidViewModel(application) {
    val app: DrarevoApp get() = getApplication()
    val errorState = b5.D_2.c<String?>(null)
    val sentState = MutableLiveData(false)

    fun send(gatewayId: String, phone: String, conversationId: String, text: String, notificationId: Int) {
        // Clears the previous failure first, so an old message does not linger during a retry.
        errorState.value = null
        // The send runs in viewModelScope and stops if the model is cleared.
        viewModelScope.launch { sendLiteReplyAction(this@ReplySender, gatewayId, phone, conversationId, text, notificationId) }
    }

    /** The name the Java send button uses. */
    fun sendReply(gatewayId: String, phone: String, conversationId: String, text: String, notificationId: Int) =
        send(gatewayId, phone, conversationId, text, notificationId)
}
