/*
 * Loads the chat language list for the view model. It launches an IO coroutine in viewModelScope
 * that raises loading, clears the old error, fetches with a bearer token and stores the result in
 * chats. Any exception becomes a localized error message, and loading is always lowered. invoke
 * returns once the coroutine is launched, not when the load finishes.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.drarevo.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LanguageLoadLauncher(private val viewModel: LanguageViewModel) {
    suspend operator fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loading.value = true
            viewModel.errorMessage.value = null
            try {
                // With no token the request is skipped, but finally still lowers loading and chats
                // keeps its old value.
                val token = viewModel.app.appPrefs.token() ?: return@launch
                val res = viewModel.app.api().getChatLanguages("Bearer $token")
                viewModel.chats.value = res
            } catch (_: Exception) {
                viewModel.errorMessage.value = viewModel.app.getString(R.string.chat_list_failed)
            } finally {
                viewModel.loading.value = false
            }
        }
    }
}
