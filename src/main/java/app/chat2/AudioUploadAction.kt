package app.chat2

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    override fun invoke(file: File) {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = UploadAudioTask(viewModel, file, gatewayId, phone, conversationId, notificationId),
        )
        // Called on the caller's thread right after scheduling, not from the background task.
        onUploaded()
    }
}
