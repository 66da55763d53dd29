package app.onboarding

/**
 * The callback of a renewal that needs no retry: the status poll goes on by itself.
 */
class MainViewModelCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
