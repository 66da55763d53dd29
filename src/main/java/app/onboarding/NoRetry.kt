package app.onboarding

/**
 * The callback of a renewal that needs no retry: the status poll goes on by itself.
 */
class NoRetry(private val kind: Int) : () -> Unit {
    /**
     * There is nothing to redo, because the status poll repeats its own request.
     */
    override fun invoke() {}
}
