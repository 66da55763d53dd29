// Stand-in: `l2.p_2`, Coil's AsyncImage file: b = the default model equality delegate, a = the internal
// AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
// colorFilter, filterQuality, clipToBounds, composer, changed, changed1). It loads the model with the
// state's loader, reports Start, then Stop or Error to onState, and draws the bitmap once loaded.
package l2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.onboarding.ChatEvent

object p_2
{
    @JvmField val b: Any = Any()

    @Suppress("UNCHECKED_CAST")
    fun a(state: q_2, contentDescription: String?, modifier: Modifier, transform: Any?, onState: Function1<*, *>?, alignment: Alignment,
          contentScale: ContentScale, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, composer: P.p_2,
          changed: Int, changed1: Int) = composer.call {
        val report = onState as ((ChatEvent) -> Unit)?
        var bitmap by remember(state.model) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(state.model) {
            report?.invoke(ChatEvent.Start)
            try {
                bitmap = state.imageLoader!!.load(state.model).asImageBitmap()
                report?.invoke(ChatEvent.Stop)
            } catch (e: Exception) {
                report?.invoke(ChatEvent.Error(e))
            }
        }
        val image = bitmap
        if (image != null) Image(image, contentDescription, modifier, alignment, contentScale, alpha, colorFilter as ColorFilter?)
        else Box(modifier)
    }
}
