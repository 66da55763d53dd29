// Stand-in: `app.ui.D_2`, foundation's LazyListStateKt; a = rememberLazyListState in its compiled
// default form (index, composer, $default).
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState

object D_2
{
    // Ignores default, so initialIndex is always used as given.
    fun a(initialIndex: Int, composer: P.p_2, default: Int): LazyListState = composer.call { rememberLazyListState(initialIndex) }
}
