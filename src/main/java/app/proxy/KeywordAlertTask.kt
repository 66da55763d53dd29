/*
 * Posts a keyword alert notification for a conversation, only when the stored conversation exists,
 * has type "GROUP" and has monitoring enabled.
 */
package app.proxy

import com.drarevo.app.DrarevoApp
import com.drarevo.app.service.DrarevoFirebaseMessagingService

suspend fun KeywordAlertTask(
    app: DrarevoApp,
    conversationId: String,
    keyword: String,
    senderLabel: String,
    originalText: String,
    service: DrarevoFirebaseMessagingService
) {
    val conversationDao = app.database().conversationDao()
    val conv = conversationId.let { conversationDao.getConversation(it) }
    // A missing conversation or a non-group one produces no notification. The type match is exact
    // and case-sensitive.
    if (conv != null && conv.type == "GROUP" && conv.monitoringEnabled) {
        val title = "Keyword Alert: $keyword"
        val body = "[$senderLabel] $originalText"
        service.showConversationNotification(title, body, "keyword_alert", conversationId)
    }
}
