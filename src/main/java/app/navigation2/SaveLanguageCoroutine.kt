package app.navigation2

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.drarevo.app.R
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.UpdateOrgSettingsRequest
import app.secure.AppPrefs

/**
 * Coroutine for saving language selection to backend and locally
 */
class SaveLanguageCoroutine(
    private val settings: AppPrefs,
    private val context: Context,
    private val languageCode: String,
    private val activity: Activity?,
    private val loadingState: MutableState<Boolean>,
    private val dialogShownState: MutableState<Boolean>
) {
    /**
     * Sets the loading flag before any network work so the dialog list is swapped for a spinner
     * and cannot take a second pick.
     */
    suspend fun run() {
        loadingState.value = true
        try {
            // Save to backend first and wait for response
            // Without a token the save fails like a refused request: the list comes back with the error.
            val token = settings.getAuthToken() ?: throw IllegalStateException("not signed in")
            val app = context.applicationContext as DrarevoApp
            val api = app.api()
            api.updateOrgSettings(
                "Bearer $token",
                UpdateOrgSettingsRequest(ownerLanguage = languageCode)
            )

            // The choice is stored locally only after the backend call returns without throwing,
            // so a failed request leaves the stored language unchanged.
            settings.setAppLanguage(languageCode)
            dialogShownState.value = false
            // Recreating the activity reloads resources in the new language. With a null activity
            // the choice is saved but the screen is not rebuilt.
            activity?.recreate()
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing loading brings the list and Cancel back; the dialog stays open so another
            // language can be tried.
            loadingState.value = false
            Toast.makeText(context, context.getString(R.string.error_updating_language), Toast.LENGTH_SHORT).show()
        }
    }
}
