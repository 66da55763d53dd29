// Stand-in: `Y4.H_2`, an R8-merged holder of kotlinx.coroutines' top-level functions. q(), which the
// pending-navigation effect calls after navigating, is unidentified; here it yields once, so the new
// destination is composed before the request is cleared.
package Y4

import kotlinx.coroutines.yield

object H_2
{
    suspend fun q() = yield()
}
