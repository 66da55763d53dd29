/*
 * Runs one load action while holding a mutex so concurrent callers load one at a time, returning
 * the action's result cast to DrawableResult.
 */
package app.session

import concurrent.ContextBlock
import concurrent.CoroutineBuilders
import config.Client
import kotlin.coroutines.EmptyCoroutineContext
import sync.Mutex
import task.LoadAction

class LockedLoader(
    val source: Resource,
    val client: Client,
    val mutex: Mutex,
    val handler: LoadHandler,
) {
    suspend fun load(): DrawableResult {
        mutex.lock()
        try {
            return CoroutineBuilders.runWithContext(
                EmptyCoroutineContext,
                ContextBlock(LoadAction(13, this@LockedLoader), null),
            ) as DrawableResult
        } finally {
            // Unlock sits in finally so a failing load or a failed cast still releases the mutex.
            mutex.unlock()
        }
    }
}
