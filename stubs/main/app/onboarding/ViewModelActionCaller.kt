// TEMPORARY stand-in for app.onboarding.ActionDispatcher (GUIDE 4.1: ViewModelActionCaller(Int, Any) is
// ActionDispatcher), whose first-commit file cannot compile yet (its library kinds 3-7 name shrunk Room,
// stdlib and unidentified classes). Only the kinds built under this name, as ActionDispatcher has them:
// 2 hands the text to a (String) -> Unit (RecordingStopTask); 8 is a bottom-bar tab's navigation
// options (PairingActionTask). Replace with `typealias ViewModelActionCaller = ActionDispatcher` in
// src/main/java when ActionDispatcher compiles.
package app.onboarding

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class ViewModelActionCaller(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind == 2) return (target as (String) -> Unit).invoke(arg as String)
        val builder = arg as NavOptionsBuilder
        builder.popUpTo((target as NavController).graph.findStartDestination().id) { saveState = true }
        builder.launchSingleTop = true
        builder.restoreState = true
        return Unit
    }
}
