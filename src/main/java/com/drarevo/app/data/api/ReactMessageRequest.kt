/*
 * Request body naming a message by its id and the emoji to react with.
 */
package com.drarevo.app.data.api

data class ReactMessageRequest(val messageId: String, val emoji: String)
