/*
 * Passes the activity's current intent to handleIntent on its view model; a null intent does
 * nothing.
 */
package app.navigation2

import com.drarevo.app.MainActivity
import kotlinx.coroutines.CoroutineScope

class NewIntentHandler(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.intent?.let { activity.viewModel.handleIntent(it) }
    }
}
