// Stand-in: `k2.a_2`, Coil's singleton: a the lock, b the shared image loader, c a pending factory (its
// `a` = newImageLoader).
package k2

object a_2
{
    fun interface Factory
    {
        fun a(): i_2
    }

    @JvmField val a = Any()
    @JvmField var b: i_2? = null
    @JvmField var c: Factory? = null
}
