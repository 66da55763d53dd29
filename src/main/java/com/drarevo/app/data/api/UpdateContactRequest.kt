/*
 * Carries contact edits; each field defaults to null, so callers can set only some.
 */
package com.drarevo.app.data.api

data class UpdateContactRequest(val name: String? = null, val language: String? = null, val notes: String? = null)
