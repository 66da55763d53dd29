/*
 * Holds a single status string, the whole body of this response.
 */
package com.drarevo.app.data.api

data class HealthResponse(
    val status: String,
)
