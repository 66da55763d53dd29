package app.onboarding

/** The voice prompt screen's view model under the name its jobs use. */
typealias VoiceRecorderViewModel = VoiceViewModel
