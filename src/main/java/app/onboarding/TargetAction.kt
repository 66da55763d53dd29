package app.onboarding

import com.drarevo.app.MainActivity

/** Something to do with the activity, handed to MainActivity.runAction. */
fun interface ActionTarget {
    /**
     * The activity is passed in when the action runs, not stored with the target.
     */
    fun run(activity: MainActivity)
}

/** An action for the activity; kind 8 runs the target as it is. */
class TargetAction(val target: ActionTarget, val kind: Int)
