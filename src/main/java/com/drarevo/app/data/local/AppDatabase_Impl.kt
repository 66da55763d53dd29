package com.drarevo.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import app.invalidation.MultiInstanceInvalidation
import app.store.LiteTranslationDao_Impl

/**
 * Room-generated: Room finds this class by name. Its open delegate creates, checks and opens the
 * schema; the DAOs are made on first use.
 */
class AppDatabase_Impl : AppDatabase() {
    private val _liteTranslationDao: Lazy<LiteTranslationDao> = lazy { LiteTranslationDao_Impl(this) }
    private val _conversationDao: Lazy<ConversationDao> = lazy { ConversationDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "conversations", "messages", "lite_translations")

    override fun clearAllTables() {
        performClear(false, "conversations", "messages", "lite_translations")
    }

    /** The invalidation tracker's internals, which the open delegate's onOpen reads. */
    fun trackerInternals(): MultiInstanceInvalidation = MultiInstanceInvalidation(this)

    override fun liteTranslationDao(): LiteTranslationDao = _liteTranslationDao.value

    override fun conversationDao(): ConversationDao = _conversationDao.value
}
