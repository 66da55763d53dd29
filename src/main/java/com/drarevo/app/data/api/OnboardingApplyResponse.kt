/*
 * Response to an onboarding apply call, holding only a success flag.
 */
package com.drarevo.app.data.api

data class OnboardingApplyResponse(val success: Boolean)
