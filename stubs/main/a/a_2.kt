// Stand-in: `a.a_2`, an R8-merged holder. R is viewModel(modelClass, owner, key, extras); the app's
// screens that R8 moved here (b: the gateway picker, e: lite settings) hand on to their composables.
package a

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object a_2
{
    @Suppress("UNCHECKED_CAST")
    fun R(modelClass: Class<*>, owner: ViewModelStoreOwner, key: String?, extras: CreationExtras, composer: runtime.Composer): ViewModel =
        composer.call { viewModel((modelClass as Class<ViewModel>).kotlin, owner, key, null, extras) }

    fun b(viewModel: app.onboarding.MainViewModel, onBack: () -> Unit, composer: runtime.Composer, changed: Int) =
        composer.call { app.onboarding.GatewayPickerScreen(viewModel, onBack) }

    fun e(viewModel: app.onboarding.MainViewModel, navController: androidx.navigation.NavHostController, composer: runtime.Composer, changed: Int) =
        composer.call { app.screens.LiteSettingsScreen(viewModel, navController) }
}
