package app.chat

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.ChatLanguageItem
import kotlinx.coroutines.launch

/**
 * State of the chat-languages list: the chats with their settings, and the chat whose settings
 * sheet is open. LanguageLoadLauncher and UpdateConversationSettingsAction do the work.
 */
class LanguageViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as DrarevoApp
    val loading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val chats = mutableStateOf<List<ChatLanguageItem>>(emptyList())
    val saveError = mutableStateOf<String?>(null)
    /** The chat whose settings sheet is open; null closes it. */
    val openChat = mutableStateOf<ChatLanguageItem?>(null)
    /** openChat under the name DispatchTask clears it by. */
    val state get() = openChat

    /**
     * Each call starts a separate load in viewModelScope. The load is cancelled when the model is
     * cleared.
     */
    fun load() {
        viewModelScope.launch { LanguageLoadLauncher(this@LanguageViewModel)() }
    }

    /**
     * Suspends until the update action finishes, so the caller picks the scope.
     */
    suspend fun updateConversationSettings(
        conversationId: String, language: String?, translateEnabled: Boolean, speechEnabled: Boolean, notificationsEnabled: Boolean,
    ) = UpdateConversationSettingsAction(this, conversationId, language, translateEnabled, speechEnabled, notificationsEnabled)()
}
