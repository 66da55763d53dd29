package com.drarevo.app.data.local

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.store.DatabaseQuery
import entity.Conversation

/** Room-generated: the query body is app.store.DatabaseQuery type 0. */
class ConversationDao_Impl(private val __db: RoomDatabase) : ConversationDao {
    override suspend fun getConversation(id: String?): Conversation? =
        performSuspending(__db, true, false) { _connection ->
            DatabaseQuery(id, 0).invoke(c2.a_2(_connection)) as Conversation?
        }
}
