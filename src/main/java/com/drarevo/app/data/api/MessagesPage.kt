/*
 * Wraps one page of messages with a flag and cursor for fetching more.
 */
package com.drarevo.app.data.api

data class MessagesPage(
    val data: List<MessageDto>,
    val hasMore: Boolean,
    val nextCursor: String?
)
