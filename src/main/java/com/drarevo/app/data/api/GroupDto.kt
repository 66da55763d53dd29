/*
 * Describes a group by its jid, name and participant count.
 */
package com.drarevo.app.data.api

data class GroupDto(
    val jid: String,
    val name: String,
    val participantCount: Int,
)
