package entity

/**
 * A row of `lite_translations`: one incoming message with its translation, as the push service
 * and the full fetch store it. The generated Room code reads the fields directly.
 */
data class LiteTranslation(
    @JvmField val id: String,
    @JvmField val gatewayId: String,
    @JvmField val conversationId: String,
    @JvmField val senderLabel: String,
    @JvmField val senderName: String?,
    @JvmField val conversationAvatarUrl: String?,
    @JvmField val senderAvatarUrl: String?,
    @JvmField val isGroup: Boolean,
    @JvmField val originalText: String,
    @JvmField val translatedText: String,
    @JvmField val sttText: String?,
    @JvmField val isVoice: Boolean,
    @JvmField val createdAt: String,
)
