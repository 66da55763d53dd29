package app.onboarding

/** ActionDispatcher under the name RecordingStopTask and PairingActionTask use. */
typealias ViewModelActionCaller = ActionDispatcher
