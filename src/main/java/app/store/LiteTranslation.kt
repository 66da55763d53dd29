package app.store

/**
 * The translation row under the names the app/proxy tasks pass: the gateway as userId, the
 * sender's avatar as originalAvatarUrl and isGroup as isGroupSender.
 */
fun LiteTranslation(
    id: String,
    userId: String,
    conversationId: String,
    senderLabel: String,
    senderName: String?,
    conversationAvatarUrl: String?,
    originalAvatarUrl: String?,
    isGroupSender: Boolean,
    originalText: String,
    translatedText: String,
    sttText: String?,
    isVoice: Boolean,
    createdAt: String,
) = entity.LiteTranslation(
    id, userId, conversationId, senderLabel, senderName, conversationAvatarUrl, originalAvatarUrl,
    isGroupSender, originalText, translatedText, sttText, isVoice, createdAt,
)
