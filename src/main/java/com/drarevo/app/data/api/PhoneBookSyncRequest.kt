/*
 * Request body that wraps the phone-book entries to sync in a single list.
 */
package com.drarevo.app.data.api

data class PhoneBookSyncRequest(val contacts: List<PhoneBookContactDto>)
