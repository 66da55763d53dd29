/*
 * Serves as the sheet's onSave callback for one conversation. Each call launches a coroutine on
 * the IO dispatcher in the view model's scope and forwards the conversation id with the four
 * settings.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.drarevo.app.data.api.ChatLanguageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChatSettingsUpdater(
    private val chatViewModel: LanguageViewModel,
    private val item: ChatLanguageItem
) : (String, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(language: String, translate: Boolean, speech: Boolean, notifications: Boolean) {
        val convId = item.conversationId
        chatViewModel.viewModelScope.launch(Dispatchers.IO) {
            chatViewModel.updateConversationSettings(convId, language, translate, speech, notifications)
        }
    }
}
