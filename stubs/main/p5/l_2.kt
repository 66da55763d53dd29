// Stand-in: `p5.l_2`, an R8-merged holder. m is navigation-compose's NavGraphBuilder.composable in its
// compiled default form (builder, route, arguments, content, mask): the content is a destination body.
// g is the translations tab that ComposableDestination kind 1 draws (modifier, composer, changed); the
// screen is app.translations.TranslationsScreen.
package p5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.translations.TranslationsScreen

object l_2
{
    @Suppress("UNCHECKED_CAST")
    fun m(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
        builder.composable(route, arguments ?: emptyList(), content = runtime.composable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))

    fun g(modifier: Modifier?, composer: runtime.Composer, changed: Int) =
        composer.call { TranslationsScreen(modifier ?: Modifier) }
}
