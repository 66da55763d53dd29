// Stand-in: `Q3.b_2`; i is Modifier.clip(shape); e is NavHost in the form the shrunk files call it (the
// transitions passed as null take the defaults); C() the icon of a labelled button (Material's Filled.ArrowForward).
package Q3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object b_2
{
    fun i(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @Suppress("UNCHECKED_CAST")
    fun e(navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Any?, route: String?, enterTransition: Any?,
          exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, builder: Function1<*, *>, composer: runtime.Composer, changed: Int) = composer.call {
        // Ignores contentAlignment and any transitions given, which NavHost applies.
        NavHost(navController, startDestination, modifier ?: Modifier, route = route, builder = builder as NavGraphBuilder.() -> Unit)
    }

    fun C(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.ArrowForward
}
