/*
 * Starts a session by having the view model refresh settings.
 */
package app.onboarding

internal class SessionStartJob(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.refreshSettings()
    }
}
