package app.navigation2

import com.drarevo.app.MainActivity

/**
 * Passes the activity's current intent to the view model; a null intent does nothing.
 */
class NewIntentHandler(val activity: MainActivity) : suspend (Y4.D_2) -> Unit {

    override suspend fun invoke(scope: Y4.D_2) {
        activity.intent?.let { activity.viewModel.handleIntent(it) }
    }
}
