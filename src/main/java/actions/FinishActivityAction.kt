package actions

import com.drarevo.app.ui.notification.LiteReplyActivity

/**
 * Closes the lite reply sheet by finishing its activity (app.secure.DispatchTask's kind 4).
 */
class FinishActivityAction(val activity: LiteReplyActivity) : () -> Unit {
    /**
     * Each call finishes the activity held here, which closes the lite reply sheet.
     */
    override fun invoke() = activity.finish()
}
