/*
 * Receives Firebase Cloud Messaging pushes and routes each one by its data field "type". Keyword
 * alerts go to a background task. Translation messages become a local notification with a Reply
 * action, and are then added to the in-memory store, saved to the database and synced with the
 * backend. The two gateway status types produce a fixed-ID notification, and any other type is
 * shown from its notification payload as an escalation. Notifications are posted only when
 * POST_NOTIFICATIONS is granted, while storing and syncing of translations run either way;
 * onNewToken saves each refreshed FCM token and registers it when a session token exists.
 */
package com.drarevo.app.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.proxy.KeywordAlertTask as handleKeywordAlert
import app.proxy.RegisterFcmTokenTask as registerToken
import app.proxy.SaveTranslationTask as saveTranslation
import app.proxy.FetchTranslationWithTimeout as syncTranslation
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.drarevo.app.MainActivity
import com.drarevo.app.ui.notification.LiteReplyActivity
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.IncomingTranslationItem
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.support.v4.media.session.b_2

class DrarevoFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Each branch ends in a return, so a message is handled by one branch only; the
     * notification-payload fallback is reached only when type is null or none of the four handled
     * values.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = data["type"]

        // Handle data message types
        if (type == "keyword_alert") {
            // A missing conversationId drops the alert, while the other fields fall back to
            // defaults.
            val conversationId = data["conversationId"] ?: return
            val keyword        = data["keyword"] ?: ""
            val snippet        = data["snippet"] ?: ""
            val groupName      = data["groupName"] ?: "Group"
            val app = application as DrarevoApp
            // The coroutine is not awaited, so the method returns right away; the service itself
            // is passed to the task as the last argument.
            CoroutineScope(Dispatchers.IO).launch {
                handleKeywordAlert(app, conversationId, keyword, groupName, snippet, this@DrarevoFirebaseMessagingService)
            }
            return
        }

        if (type == "translation") {
            // Without senderLabel the message is dropped before anything is shown or stored.
            val senderLabel        = data["senderLabel"] ?: return
            val senderName         = data["senderName"]?.takeIf { it.isNotBlank() }
            // Blank URL strings become null before they reach b_2.G.
            val conversationAvatar = b_2.G(data["conversationAvatarUrl"]?.takeIf { it.isNotBlank() })
            val senderAvatar       = b_2.G(data["senderAvatarUrl"]?.takeIf { it.isNotBlank() })
            // Only the exact string "true" counts, so a missing or "1" value means false.
            val isGroup            = data["isGroup"] == "true"
            val originalText  = data["originalText"] ?: ""
            val translatedText = data["translatedText"] ?: ""
            val sttText       = data["sttText"]?.takeIf { it.isNotBlank() }
            // A message is dropped when there is neither translated text nor non-blank STT text,
            // even if originalText is present.
            if (translatedText.isBlank() && sttText == null) return
            val isVoice      = data["isVoice"] == "true"
            val mediaUrl     = data["mediaUrl"]
            val conversationId = data["conversationId"] ?: ""
            val gatewayId    = data["gatewayId"] ?: ""
            val phone        = data["phone"]

            // Show local push notification
            val notifId = if (conversationId.isNotBlank()) conversationId.hashCode() else System.currentTimeMillis().toInt()
            val openIntent = Intent(this, MainActivity::class.java).apply {
                // NEW_TASK is needed because the activity is started from a service context rather
                // than an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("open_translations", true)
            }
            // notifId doubles as the request code. With FLAG_UPDATE_CURRENT, a later message for
            // the same conversation (for example "abc", which hashes to 96354) refreshes these
            // extras, and notify below replaces the notification itself. Without a conversationId,
            // the low 32 bits of the current time are used, so each such message gets its own
            // notification.
            val pendingIntent = PendingIntent.getActivity(
                this, notifId, openIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val icon = if (isVoice) "🎤" else "💬"
            // For a text message with translatedText "Hi" and originalText "Hola", the expanded
            // body is "Hi", a blank line, the orig_text label with a colon, then "Hola".
            val body = buildString {
                if (translatedText.isNotBlank()) append(translatedText)
                // For voice messages the transcription is shown instead of the original text. The
                // original text is shown only when it differs from the translation.
                if (isVoice && sttText != null) {
                    if (isNotEmpty()) append("\n\n")
                    append(getString(com.drarevo.app.R.string.orig_transcribed))
                    append(":\n")
                    append(sttText)
                } else if (originalText.isNotBlank() && originalText != translatedText) {
                    if (isNotEmpty()) append("\n\n")
                    append(getString(com.drarevo.app.R.string.orig_text))
                    append(":\n")
                    append(originalText)
                }
            }
            // notifText is the collapsed content text; with blank translated and original text and
            // sttText "x", it becomes "x".
            val notifText = translatedText.ifBlank { originalText.ifBlank { sttText ?: "" } }
            // The Reply action opens the lite reply screen on this message.
            val replyIntent = Intent(this, LiteReplyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(LiteReplyActivity.EXTRA_TITLE, senderLabel)
                putExtra(LiteReplyActivity.EXTRA_TEXT, notifText)
                putExtra(LiteReplyActivity.EXTRA_IS_VOICE, isVoice)
                putExtra(LiteReplyActivity.EXTRA_MEDIA_URL, mediaUrl)
                putExtra(LiteReplyActivity.EXTRA_GATEWAY_ID, gatewayId)
                putExtra(LiteReplyActivity.EXTRA_PHONE, phone)
                putExtra(LiteReplyActivity.EXTRA_CONVERSATION_ID, conversationId)
                putExtra(LiteReplyActivity.EXTRA_NOTIFICATION_ID, notifId)
            }
            // This uses the same request code as the open intent, but the target component
            // differs, so the two intents do not match and get separate PendingIntents.
            val replyPendingIntent = PendingIntent.getActivity(this, notifId, replyIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // BigTextStyle shows the longer body when the notification is expanded, and notifText
            // when collapsed.
            val notification = NotificationCompat.Builder(this, "translations")
                .setSmallIcon(com.drarevo.app.R.drawable.ic_notification)
                .setContentTitle("$icon $senderLabel")
                .setContentText(notifText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .addAction(0, getString(com.drarevo.app.R.string.reply_action), replyPendingIntent)
                .setAutoCancel(true)
                .build()
            // Without the permission nothing is posted, but the item is still stored, saved and
            // synced below.
            val hasNotifPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            if (hasNotifPermission) {
                NotificationManagerCompat.from(this).notify(notifId, notification)
            }

            // Build the item and add it to the translation store
            val messageId = data["messageId"]?.takeIf { it.isNotBlank() }
                ?: "${conversationId}_${data["createdAt"] ?: ""}_$senderLabel"
            val createdAt = data["createdAt"]?.takeIf { it.isNotBlank() }
                ?: Instant.now().toString()
            // The messageId fallback uses the raw createdAt, not the Instant.now() default, so
            // conversationId "c1" with no createdAt and senderLabel "S1" gives "c1__S1". The
            // stored translatedText falls back to originalText when blank.
            val item = IncomingTranslationItem(
                id = messageId,
                conversationId = conversationId,
                senderLabel = senderLabel,
                senderName = senderName,
                conversationAvatarUrl = conversationAvatar,
                senderAvatarUrl = senderAvatar,
                isGroup = isGroup,
                originalText = originalText,
                translatedText = translatedText.ifBlank { originalText },
                sttText = sttText,
                isVoice = isVoice,
                createdAt = createdAt,
            )
            val app = applicationContext as DrarevoApp
            // The item reaches the in-memory store before the database write.
            app.translationStore.add(item)
            // Persist to the database
            val db = app.database()
            // runBlocking holds this callback until the save finishes, so the row exists before
            // the sync below runs.
            runBlocking(Dispatchers.IO) { saveTranslation(db, item, gatewayId) }
            // Sync the received message with the backend when logged in
            val sessionToken = app.appPrefs.sessionToken()
            // The backend sync is skipped when no session token is stored.
            if (sessionToken != null && item.id.isNotBlank()) {
                runBlocking(Dispatchers.IO) {
                    // This also blocks until the sync completes, so onMessageReceived returns only
                    // after it.
                    syncTranslation(this@DrarevoFirebaseMessagingService, sessionToken, item, db, gatewayId)
                }
            }
            return
        }

        // Gateway status notifications (gatewayDisconnected, gatewayUnstable)
        when (type) {
            "gatewayDisconnected" -> {
                // A missing or blank gateway name falls back to "WhatsApp" in the title.
                val gatewayName = data["gatewayName"]?.takeIf { it.isNotBlank() } ?: "WhatsApp"
                showGatewayNotification("Шлюз $gatewayName отключён",
                    "WhatsApp вышел из Parlyo. Нажмите чтобы переподключить шлюз.")
                return
            }
            "gatewayUnstable" -> {
                val gatewayName = data["gatewayName"]?.takeIf { it.isNotBlank() } ?: "WhatsApp"
                showGatewayNotification("Шлюз $gatewayName нестабилен",
                    "Частые обрывы соединения. Проверьте WhatsApp на телефоне.")
                return
            }
        }

        // Escalation notifications — from notification payload
        val notification = message.notification
        // The title falls back to the app name, but a missing body means nothing is shown.
        val title = notification?.title ?: getString(com.drarevo.app.R.string.app_name)
        val body  = notification?.body ?: return
        // Passing a null conversationId gives request code 0 and notification ID 1001, so every
        // escalation replaces the previous one.
        showConversationNotification(title, body, "escalation", null)
    }

    // Store the new token and register it when a session exists
    override fun onNewToken(token: String) {
        val app = application as DrarevoApp
        app.appPrefs.saveFcmToken(token)
        // The token is saved even when logged out; registration happens only once a session token
        // exists.
        val sessionToken = app.appPrefs.sessionToken() ?: return
        CoroutineScope(Dispatchers.IO).launch {
            registerToken(app, sessionToken, token)
        }
    }

    /**
     * The fixed value 2001 serves as both request code and notification ID, so each gateway status
     * notice replaces the previous one.
     */
    fun showGatewayNotification(title: String, text: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 2001, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, "gateway_status")
            .setSmallIcon(com.drarevo.app.R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val hasNotifPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasNotifPermission) {
            NotificationManagerCompat.from(this).notify(2001, notification)
        }
    }

    /**
     * conversationId sets the intent extra, the request code and the notification ID. A null value
     * falls back to 0 and 1001 respectively, so calls without a conversation share one
     * PendingIntent and one notification slot.
     */
    fun showConversationNotification(title: String, text: String, channelId: String, conversationId: String?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("from_escalation", true)
            conversationId?.let { putExtra("conversation_id", it) }
        }

        val pendingIntent = PendingIntent.getActivity(
            this, conversationId?.hashCode() ?: 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(com.drarevo.app.R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val hasNotifPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (hasNotifPermission) {
            NotificationManagerCompat.from(this).notify(
                conversationId?.hashCode() ?: 1001, notification
            )
        }
    }
}
