// Stand-in: `p0.c_2`, an R8-merged holder; h is the app's welcome screen (app.onboarding.WelcomeScreen).
package p0

object c_2
{
    fun h(onStart: () -> Unit, onLogin: () -> Unit, busy: Boolean, composer: runtime.Composer, changed: Int) =
        composer.call { app.onboarding.WelcomeScreen(onStart, onLogin, busy) }
}
