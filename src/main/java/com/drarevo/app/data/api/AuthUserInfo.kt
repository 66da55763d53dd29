/*
 * Carries one user's id, organization id, role, email and name, all as required strings.
 */
package com.drarevo.app.data.api

data class AuthUserInfo(
    val id: String,
    val orgId: String,
    val role: String,
    val email: String,
    val name: String,
)
