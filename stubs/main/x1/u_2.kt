// Stand-in: `x1.u_2`; a is foundation's LazyColumn in its compiled form (modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content).
package x1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object u_2
{
    // Drops state, reverseLayout, alignment, flingBehavior and userScrollEnabled, which LazyColumn
    // uses.
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical,
          horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: kotlin.jvm.functions.Function1<Any?, Unit>, composer: P.p_2, changed: Int, default: Int) =
        composer.call { LazyColumn(modifier ?: Modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content as LazyListScope.() -> Unit) }
}
