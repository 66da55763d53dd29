// Stand-in: `O1.I`, navigation's NavOptions (internal constructor there), built through NavOptions.Builder
// from (singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim); h = popUpToRoute,
// which pops up to that route instead of the id once set.
package O1

import androidx.navigation.NavOptions

class I(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean, enterAnim: Int, exitAnim: Int)
{
    private val builder = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
        .setPopUpTo(popUpToId, inclusive, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim)
    private val inclusive = inclusive
    private val saveState = saveState

    @JvmField var h: String? = null

    val options: NavOptions get() = h?.let { builder.setPopUpTo(it, inclusive, saveState).build() } ?: builder.build()
}
