/*
 * Sync reply carrying the integer count given in the updated field.
 */
package com.drarevo.app.data.api

data class PhoneBookSyncResponse(val updated: Int)
