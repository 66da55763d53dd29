// Stand-in: `p0.c_2`, an R8-merged holder; h is the app's welcome screen (app.onboarding.WelcomeScreen),
// c the cached Filled.VisibilityOff icon (app.onboarding.ComposeSlotLambda).
package p0

object c_2
{
    @JvmField
    var c: l0.f_2? = null

    fun h(onStart: () -> Unit, onLogin: () -> Unit, busy: Boolean, composer: runtime.Composer, changed: Int) =
        composer.call { app.onboarding.WelcomeScreen(onStart, onLogin, busy) }
}
