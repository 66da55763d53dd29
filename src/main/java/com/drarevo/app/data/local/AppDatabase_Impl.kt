package com.drarevo.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import app.invalidation.MultiInstanceInvalidation
import app.store.AppDatabase2
import B4.AppDatabaseOpenDelegate

/**
 * Room-generated: Room finds this class by name. B4's delegate creates, checks and opens the
 * schema; the DAOs are made on first use.
 */
class AppDatabase_Impl : AppDatabase() {
    private val _sessionDao: Lazy<SessionDao> = lazy { AppDatabase2(this) }
    private val _alertDao: Lazy<AlertDao> = lazy { AlertDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "conversations", "messages", "lite_translations")

    override fun clearAllTables() {
        performClear(false, "conversations", "messages", "lite_translations")
    }

    /** The invalidation tracker under the shrunk name B4's onOpen reads it by. */
    fun d(): MultiInstanceInvalidation = MultiInstanceInvalidation(this)

    override fun sessionDao(): SessionDao = _sessionDao.value

    override fun alertDao(): AlertDao = _alertDao.value
}
