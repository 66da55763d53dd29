package app.chat2

import androidx.lifecycle.viewModelScope
import coroutines.CoroutineBuilders
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * Starts uploading the recorded audio file in the view model's scope, then calls [onUploaded].
 */
class AudioUploadAction(
    val viewModel: ReplySender,
    val gatewayId: String,
    val phone: String,
    val conversationId: String,
    val notificationId: Int,
    val onUploaded: () -> Unit,
) : (File) -> Unit {
    /**
     * Launch returns at once, so onUploaded runs before the upload finishes and whether or not it
     * succeeds.
     */
    override fun invoke(it: File) {
        CoroutineBuilders.launch(
            viewModel.viewModelScope,
            Dispatchers.IO,
            null,
            UploadAudioTask(viewModel, it, gatewayId, phone, conversationId, notificationId, null),
            2,
        )
        // Called on the caller's thread right after scheduling, not from the background task.
        onUploaded()
    }
}
