/*
 * Describes one scheduled message by id, text, send time and status, all plain strings.
 */
package com.drarevo.app.data.api

data class ScheduledMessageResponse(
    val id    : String,
    val text  : String,
    val sendAt: String,
    val status: String,
)
