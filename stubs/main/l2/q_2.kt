// Stand-in: `l2.q_2`, Coil's AsyncImageState: the model, its equality delegate and the image loader.
package l2

class q_2(val model: Any?, val modelEqualityDelegate: Any, val imageLoader: k2.i_2?)
