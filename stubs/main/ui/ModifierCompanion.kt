// Stand-in: `ui.ModifierCompanion`; instance is the empty Modifier (Modifier.Companion).
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion
{
    val instance: Modifier = Modifier
}
