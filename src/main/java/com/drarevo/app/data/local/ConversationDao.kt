package com.drarevo.app.data.local

import entity.Conversation

/** Conversations, as keyword alerts look them up. */
interface ConversationDao {
    /** Null when no conversation has this id. */
    suspend fun getConversation(id: String?): Conversation?
}
