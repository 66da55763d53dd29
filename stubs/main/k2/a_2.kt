// Stand-in: `k2.a_2`, Coil's singleton (`coil.Coil`, in the `coil` artifact, not in the build) as the
// avatar inlines it: a the lock, b the shared ImageLoader, c a pending factory (its `a` = newImageLoader).
package k2

import coil.ImageLoader

object a_2
{
    fun interface Factory
    {
        fun a(): ImageLoader
    }

    @JvmField val a = Any()
    @JvmField var b: ImageLoader? = null
    @JvmField var c: Factory? = null
}
