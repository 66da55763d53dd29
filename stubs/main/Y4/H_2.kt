// Stand-in: `Y4.H_2`, an R8-merged holder of kotlinx.coroutines' top-level functions; a is SupervisorJob().
package Y4

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object H_2
{
    fun a(): CompletableJob = SupervisorJob()
}
