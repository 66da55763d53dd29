/*
 * Stores an incoming translation item in the local database as it arrived. It copies
 * translatedText and sttText unchanged, without the blank fallbacks that FetchFullTranslationTask
 * applies. It uses insert rather than upsert, and any exception is logged and swallowed, so the
 * caller always continues.
 */
package app.proxy

import android.util.Log
import entity.LiteTranslation
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.local.AppDatabase

suspend fun SaveTranslationTask(
    database: AppDatabase,
    translationItem: IncomingTranslationItem,
    gatewayId: String
) {
    // Building the entity sits inside the try as well, so no exception from this function escapes.
    try {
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
            originalText = translationItem.originalText,
            translatedText = translationItem.translatedText,
            sttText = translationItem.sttText,
            isVoice = translationItem.isVoice,
            createdAt = translationItem.createdAt
        )
        liteTranslationDao.insert(liteTranslation)
    } catch (e: Exception) {
        Log.w("DrarevoFCM", "Failed to save translation to Room", e)
    }
}
