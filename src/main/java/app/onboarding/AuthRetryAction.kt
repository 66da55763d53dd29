package app.onboarding

/**
 * Runs after the session was renewed; kind 5 sends the push token again.
 */
class AuthRetryAction(private val owner: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        owner.registerFcmToken()
    }
}
