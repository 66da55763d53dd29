// Stand-in: `p0.c_2`, an R8-merged holder; h is the app's welcome screen (app.onboarding.WelcomeScreen),
// c the cached Filled.VisibilityOff icon (app.onboarding.ComposeSlotLambda).
package p0

import androidx.compose.ui.graphics.vector.ImageVector

object c_2
{
    @JvmField
    var c: ImageVector? = null

    fun h(onStart: () -> Unit, onLogin: () -> Unit, busy: Boolean, composer: runtime.Composer, changed: Int) =
        composer.call { app.onboarding.WelcomeScreen(onStart, onLogin, busy) }
}
