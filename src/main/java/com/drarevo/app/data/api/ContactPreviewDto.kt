/*
 * Holds a contact's phone, optional name and avatar, and latest message summary.
 */
package com.drarevo.app.data.api

data class ContactPreviewDto(
    val phone: String,
    val displayName: String?,
    val avatarUrl: String?,
    val lastMessageAt: String,
    val lastMessagePreview: String?
)
