package com.drarevo.app.data.local

import androidx.room.RoomDatabase

/**
 * The local database (version 17): conversations, messages and incoming translations. Room builds
 * AppDatabase_Impl, whose open delegate (AppDatabaseOpenDelegate) creates and checks the tables.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each getter in AppDatabase_Impl; a new DAO needs an abstract getter here.
     */
    abstract fun liteTranslationDao(): LiteTranslationDao
    abstract fun conversationDao(): ConversationDao
}
