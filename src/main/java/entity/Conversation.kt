package entity

/**
 * A row of `conversations`. The generated Room code in app.store builds it in column order and
 * reads the fields directly; keywords is kept as one text value.
 */
data class Conversation(
    @JvmField val id: String,
    @JvmField val gatewayId: String,
    @JvmField val gatewayName: String,
    @JvmField val contactId: String?,
    @JvmField val contactPhone: String?,
    @JvmField val contactName: String?,
    @JvmField val contactAvatarUrl: String?,
    @JvmField val contactLanguage: String?,
    @JvmField val conversationLanguage: String?,
    @JvmField val status: String,
    @JvmField val lastMessageAt: String?,
    @JvmField val lastMessagePreview: String?,
    @JvmField val unreadCount: Int,
    @JvmField val channel: String,
    @JvmField val isAiActive: Boolean,
    @JvmField val isHandoffActive: Boolean,
    @JvmField val aiMode: String,
    @JvmField val type: String,
    @JvmField val groupJid: String?,
    @JvmField val groupName: String?,
    @JvmField val keywords: String,
    @JvmField val monitoringEnabled: Boolean,
    @JvmField val isAutoTranslate: Boolean,
    @JvmField val lastMessageJson: String?,
    @JvmField val isSecret: Boolean,
)
