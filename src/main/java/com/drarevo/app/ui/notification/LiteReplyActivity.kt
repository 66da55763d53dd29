package com.drarevo.app.ui.notification

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.chat2.ActivityWindowFlags
import app.chat2.ReplyBottomSheetContent
import composable.ComposableLambdaImpl

/**
 * The lite reply screen, opened from a translation notification's Reply action: shows the message
 * over the lock screen and sends a text or voice reply. The extras are those the push service puts.
 */
class LiteReplyActivity : ComponentActivity() {
    /** True while the sheet should show a send in progress. */
    @JvmField
    val sendingState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 27) {
            ActivityWindowFlags.showOverLockScreen(this)
            ActivityWindowFlags.turnScreenOnWake(this)
        }
        val isVoice = intent.getBooleanExtra(EXTRA_IS_VOICE, false)
        val content = ReplyBottomSheetContent(
            intent.getStringExtra(EXTRA_TITLE).orEmpty(),
            intent.getStringExtra(EXTRA_TEXT).orEmpty(),
            isVoice,
            intent.getStringExtra(EXTRA_MEDIA_URL).orEmpty(),
            intent.getStringExtra(EXTRA_GATEWAY_ID).orEmpty(),
            intent.getStringExtra(EXTRA_PHONE).orEmpty(),
            intent.getStringExtra(EXTRA_CONVERSATION_ID).orEmpty(),
            intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1),
            this,
            if (isVoice) "Voice message" else "",
            1,
        )
        setContent(content = runtime.composable(ComposableLambdaImpl(-1185414435, content, true)))
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_TEXT = "text"
        const val EXTRA_IS_VOICE = "isVoice"
        const val EXTRA_MEDIA_URL = "mediaUrl"
        const val EXTRA_GATEWAY_ID = "gatewayId"
        const val EXTRA_PHONE = "phone"
        const val EXTRA_CONVERSATION_ID = "conversationId"
        const val EXTRA_NOTIFICATION_ID = "notificationId"
    }
}
