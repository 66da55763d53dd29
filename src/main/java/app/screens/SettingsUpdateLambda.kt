/*
 * Updates one boolean setting in Compose state from a toggle callback.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.drarevo.app.data.api.OrgSettings

/**
 * Kinds 0 and 1 set translationEnabled; any other kind sets ghostMode.
 */
class SettingsUpdateLambda(
    private val settings: OrgSettings?,
    private val settingsState: MutableState<OrgSettings?>,
    private val kind: Int,
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        when (kind) {
            // The copy starts from the captured settings, not the current state value, and a null
            // capture writes null.
            0, 1 -> settingsState.value = settings?.copy(translationEnabled = value)
            else -> settingsState.value = settings?.copy(ghostMode = value)
        }
    }
}
