/*
 * Carries a single flag telling whether the mobile client is connected.
 */
package com.drarevo.app.data.api

data class MobileStatusRequest(val connected: Boolean)
