// Stand-in: `Y4.N_2`, kotlinx.coroutines' DelayKt; a is delay(ms).
package Y4

import kotlinx.coroutines.delay

object N_2
{
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}
