// Stand-in: `l2.n_2`, Coil's AsyncImagePainter companion; A = DefaultTransform (the state unchanged).
package l2

object n_2
{
    @JvmField val A: (Any?) -> Any? = { it }
}
