/*
 * Preview result holding a count alongside a list of phone strings.
 */
package com.drarevo.app.data.api

data class PreviewContactsResultDto(val count: Int, val phones: List<String>)
