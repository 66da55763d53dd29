// Stand-in: `p5.l_2`, an R8-merged holder. m is navigation-compose's NavGraphBuilder.composable in its
// compiled default form (builder, route, arguments, content, mask): the content is a destination body.
package p5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object l_2
{
    @Suppress("UNCHECKED_CAST")
    fun m(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
        builder.composable(route, arguments ?: emptyList(), content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
