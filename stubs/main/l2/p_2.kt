// Stand-in: `l2.p_2`, Coil's AsyncImage file: b = DefaultModelEqualityDelegate, a = the internal
// AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
// colorFilter, filterQuality, clipToBounds, composer, changed, changed1), which is private in
// coil-compose-base: it hands the state's parts to the public AsyncImage, which builds the same state.
// onState takes the app's ChatEvent, so each Coil state is handed on as one.
package l2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import app.onboarding.ChatEvent
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate

object p_2
{
    @JvmField val b = DefaultModelEqualityDelegate

    @Suppress("UNCHECKED_CAST")
    fun a(state: q_2, contentDescription: String?, modifier: Modifier, transform: Any?, onState: Function1<*, *>?, alignment: Alignment,
          contentScale: ContentScale, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, composer: P.p_2,
          changed: Int, changed1: Int) = composer.call {
        val report = onState as ((ChatEvent) -> Unit)?
        AsyncImage(
            state.model, contentDescription, state.imageLoader!!, modifier,
            transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
            report?.let { { s: AsyncImagePainter.State -> it(ChatEvent.of(s)) } },
            alignment, contentScale, alpha, colorFilter as ColorFilter?,
            listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High).first { it.value == filterQuality },
            clipToBounds, state.modelEqualityDelegate,
        )
    }
}
