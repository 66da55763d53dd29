/*
 * Builds a full translation record and stores it in the local database. Display fields (ids,
 * sender, avatars, flags, timestamp) come from translationItem, and only the text fields come from
 * the fetched response. The row is upserted under translationItem.id. The Int result is the value
 * returned by Log.d, which FetchTranslationWithTimeout passes on.
 */
package app.proxy

import android.util.Log
import entity.LiteTranslation
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.local.AppDatabase
import com.drarevo.app.service.DrarevoFirebaseMessagingService

suspend fun FetchFullTranslationTask(
    service: DrarevoFirebaseMessagingService,
    token: String,
    translationItem: IncomingTranslationItem,
    database: AppDatabase,
    gatewayId: String
): Int {
    val app = service.applicationContext as DrarevoApp
    // Any network or parsing exception here reaches the caller before anything is written.
    val full = app.api().getTranslationFull("Bearer $token", translationItem.id)

    val liteTranslationDao = database.liteTranslationDao()
    val liteTranslation = LiteTranslation(
        id = translationItem.id,
        gatewayId = gatewayId,
        conversationId = translationItem.conversationId,
        senderLabel = translationItem.senderLabel,
        senderName = translationItem.senderName,
        conversationAvatarUrl = translationItem.conversationAvatarUrl,
        senderAvatarUrl = translationItem.senderAvatarUrl,
        isGroup = translationItem.isGroup,
        originalText = full.originalText,
        translatedText = full.translatedText.takeIf { it.isNotBlank() } ?: full.originalText,
        sttText = full.sttText.takeIf { it.isNotBlank() },
        isVoice = translationItem.isVoice,
        createdAt = translationItem.createdAt
    )
    liteTranslationDao.upsert(liteTranslation)
    return Log.d("DrarevoFCM", "Full translation content saved to Room")
}
