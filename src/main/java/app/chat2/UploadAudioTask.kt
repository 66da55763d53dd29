package app.chat2

import kotlinx.coroutines.CoroutineScope
import androidx.core.app.NotificationManagerCompat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads a recorded voice reply (POST lite/voice-reply) as sendLiteReplyAction sends a text one:
 * no token stops with the session message; on success sentState turns true and the notification is
 * cancelled; a failure lands in errorState. The recording is deleted either way.
 */
class UploadAudioTask(
    val viewModel: ReplySender,
    val file: File,
    val gatewayId: String,
    val phone: String,
    val conversationId: String,
    val notificationId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.app.appPrefs.token()
        if (token == null) {
            viewModel.errorState.updateState(null, "Session expired. Open the app and try again.")
            return
        }
        try {
            val audio = MultipartBody.Part.createFormData("audio", file.name, file.asRequestBody("audio/mp4".toMediaType()))
            val response = viewModel.app.api().liteVoiceReply("Bearer $token", audio, gatewayId, phone, conversationId)
            // A non-2xx response throws here, so it takes the same error path as a network
            // failure.
            check(response.isSuccessful) { "HTTP ${response.code()}" }
            // This runs on a background dispatcher, so the LiveData is posted.
            viewModel.sentState.postValue(true)
            // -1 means there is no notification to cancel.
            if (notificationId != -1) {
                NotificationManagerCompat.from(viewModel.app).cancel(null, notificationId)
            }
        } catch (e: Exception) {
            viewModel.errorState.updateState(null, "Send failed. Try again.")
        } finally {
            // Runs after both success and failure, once any error has been recorded.
            file.delete()
        }
    }
}
