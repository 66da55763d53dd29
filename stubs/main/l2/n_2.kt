// Stand-in: `l2.n_2`, Coil's AsyncImagePainter companion; A = DefaultTransform.
package l2

import coil.compose.AsyncImagePainter

object n_2
{
    @JvmField val A = AsyncImagePainter.DefaultTransform
}
