// Stand-in: `p5.l_2`, an R8-merged holder. g is the translations tab that ComposableDestination kind 1
// draws (modifier, composer, changed); the screen is app.translations.TranslationsScreen.
package p5

import androidx.compose.ui.Modifier
import app.translations.TranslationsScreen

object l_2
{
    fun g(modifier: Modifier?, composer: runtime.Composer, changed: Int) =
        composer.call { TranslationsScreen(modifier ?: Modifier) }
}
