/*
 * A suspending start-up job for MainViewModel that runs checkVpnStatus and then refreshSettings,
 * in that order, within the launching coroutine.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope

class ViewModelStartJob(owner: MainViewModel) : suspend (CoroutineScope) -> Unit {
    private val owner: MainViewModel = owner

    override suspend fun invoke(scope: CoroutineScope) {
        val owner: MainViewModel = owner
        owner.checkVpnStatus()
        owner.refreshSettings()
    }
}
