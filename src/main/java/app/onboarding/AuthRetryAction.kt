package app.onboarding

/**
 * Runs after the session was renewed; kind 5 sends the push token again, kind 0 loads the gateways again.
 */
class AuthRetryAction(private val owner: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 5, not only 0, reloads the gateways.
        if (kind == 5) owner.registerFcmToken() else owner.loadGateways(true)
    }
}
