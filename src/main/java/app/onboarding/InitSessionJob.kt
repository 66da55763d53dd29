package app.onboarding

/** The voice screen's session start: ResetRecordingState under the name the screen uses. */
typealias InitSessionJob = ResetRecordingState
