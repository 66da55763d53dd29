/*
 * Holds message text with its send time, which is kept as an unparsed string.
 */
package com.drarevo.app.data.api

data class ScheduleMessageRequest(
    val text      : String,
    val sendAt    : String,
)
