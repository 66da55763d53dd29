/*
 * Static helpers that mark the given reply activity to show over the lock screen and to turn the
 * screen on.
 */
package app.chat2;

import com.drarevo.app.ui.notification.LiteReplyActivity;

public abstract class ActivityWindowFlags {
	public static void showOverLockScreen(LiteReplyActivity liteReplyActivity) {
		liteReplyActivity.setShowWhenLocked(true);
	}

	public static void turnScreenOnWake(LiteReplyActivity liteReplyActivity) {
		liteReplyActivity.setTurnScreenOn(true);
	}
}
