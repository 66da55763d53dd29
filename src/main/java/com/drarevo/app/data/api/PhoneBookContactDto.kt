/*
 * One phone-book entry that pairs a phone string with a display name, both declared non-null.
 */
package com.drarevo.app.data.api

data class PhoneBookContactDto(val phone: String, val name: String)
