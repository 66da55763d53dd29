// Stand-in: `l2.q_2`, Coil's AsyncImageState (internal to coil-compose-base): the model, its equality
// delegate and the image loader, which `p_2.a` hands to Coil's AsyncImage.
package l2

import coil.ImageLoader
import coil.compose.EqualityDelegate

class q_2(val model: Any?, val modelEqualityDelegate: EqualityDelegate, val imageLoader: ImageLoader?)
