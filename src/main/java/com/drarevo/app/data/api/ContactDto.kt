/*
 * Holds a contact's id plus a nullable phone, names, avatar URL and language.
 */
package com.drarevo.app.data.api

data class ContactDto(
    val id: String,
    val phone: String?,
    val name: String?,
    val pushName: String?,
    val avatarUrl: String?,
    val language: String?,
)
