package ui

/** The voice prompt screen's view model under the name the onboarding route uses. */
typealias OnboardingViewModel = app.onboarding.VoiceViewModel
