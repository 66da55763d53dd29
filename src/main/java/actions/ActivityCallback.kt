package actions

import com.drarevo.app.ui.notification.LiteReplyActivity

/**
 * app.secure.DispatchTask's kind 4 (close the lite reply sheet: finish the activity) under the name
 * ReplyBottomSheetContent uses. DispatchTask itself does not compile yet (its other kinds need Coil
 * and other missing classes), so this holds that one kind.
 */
class ActivityCallback(val kind: Int, val activity: LiteReplyActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
