package app.onboarding

/** PhoneSubmitAction under the name ComposeSlotLambda uses (not lambdas.StateActionLambda, which is PairingActionTask). */
typealias StateActionLambda = PhoneSubmitAction
