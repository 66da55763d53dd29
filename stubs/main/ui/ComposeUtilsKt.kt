// Stand-in: the made-up `ui.ComposeUtilsKt`: rememberSaveable in the form the Java files call it, and
// the Material icons two tabs use (Filled.Email for translations, Filled.Settings for settings).
package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeUtilsKt
{
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, key: String?, init: () -> Any?, composer: runtime.Composer, changed: Int): Any? =
        composer.call { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any) }

    @JvmStatic
    fun translationsIcon(): ImageVector = Icons.Filled.Email

    @JvmStatic
    fun settingsIcon(): ImageVector = Icons.Filled.Settings
}
