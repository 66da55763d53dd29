// Stand-in: `androidx.compose.ui.focus.FocusModifiers`, the focusRequester modifier.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object FocusModifiers
{
    fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
