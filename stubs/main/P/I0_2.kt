// Stand-in: `P.I0_2(composer)`, Compose's SkippableUpdater over the composer, boxed as the modifier
// materializer takes it (the node type is erased).
package P

import androidx.compose.runtime.SkippableUpdater

fun I0_2(composer: p_2): Any = SkippableUpdater<Any>(composer.real)
