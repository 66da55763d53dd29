// Stand-in: `f3.a_2`, the shrunk name of app.util.StringResources (R8-merged statics), forwarding the
// members its callers use: v = requireColumnIndex (app.store.DatabaseQuery), E = getStringResource,
// g = voicePromptScreen (the onboarding route), o = the Visibility icon cache (cachedIcon).
package f3

import app.util.StringResources
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun v(stmt: c2.c_2, name: String): Int = StringResources.requireColumnIndex(stmt, name)

    @JvmStatic
    fun E(resId: Int, composer: runtime.Composer): String = StringResources.getStringResource(resId, runtime.Composer.of(composer))

    @JvmStatic
    fun g(viewModel: app.onboarding.VoiceViewModel, gatewayId: String, onPromptGenerated: (String) -> Unit, onBack: () -> Unit, composer: P.p_2, changed: Int) =
        StringResources.voicePromptScreen(viewModel, gatewayId, onPromptGenerated, onBack, composer, changed)

    @JvmStatic
    var o: ImageVector?
        get() = StringResources.cachedIcon
        set(value) { StringResources.cachedIcon = value }
}
