// Stand-in: shrunk kotlinx.coroutines names: D_2 CoroutineScope; H_2 an R8-merged holder whose q() the
// pending-navigation effect calls after navigating — unidentified; here it yields once, so the new
// destination is composed before the request is cleared.
package Y4

import kotlinx.coroutines.yield

typealias D_2 = kotlinx.coroutines.CoroutineScope

object H_2
{
    suspend fun q() = yield()
}
