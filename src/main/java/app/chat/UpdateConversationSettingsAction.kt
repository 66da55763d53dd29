/*
 * Sends new settings for one conversation to the API with the stored bearer token. It then patches
 * the matching item in the view model's chats, so the list shows the change without a reload. Any
 * exception sets a localized error message. With no token it returns without making a request.
 */
package app.chat

import com.drarevo.app.R
import com.drarevo.app.data.api.UpdateConversationSettingsRequest

internal class UpdateConversationSettingsAction(
    private val viewModel: LanguageViewModel,
    private val conversationId: String,
    private val language: String?,
    private val translateEnabled: Boolean,
    private val speechEnabled: Boolean,
    private val notificationsEnabled: Boolean,
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.app.appPrefs.token() ?: return
            viewModel.app.api().updateConversationSettings(
                "Bearer $token",
                conversationId,
                UpdateConversationSettingsRequest(
                    language = language,
                    isAutoTranslate = translateEnabled,
                    incomingSttEnabled = speechEnabled,
                    outgoingTranslationEnabled = notificationsEnabled,
                ),
            )
            // Runs only if the request returned without throwing, so the list never shows settings
            // the server refused. Items with another conversationId are kept unchanged. If no item
            // matches, the list content stays the same but is still reassigned.
            viewModel.chats.value = viewModel.chats.value.map {
                if (it.conversationId == conversationId) it.copy(
                    language = language,
                    isAutoTranslate = translateEnabled,
                    incomingSttEnabled = speechEnabled,
                    outgoingTranslationEnabled = notificationsEnabled,
                ) else it
            }
            // Only the success path clears saveError.
            viewModel.saveError.value = null
        } catch (_: Exception) {
            viewModel.errorMessage.value = viewModel.app.getString(R.string.chat_settings_update_failed)
        }
    }
}
