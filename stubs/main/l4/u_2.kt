// Stand-in: `l4.u_2`, Coil's ImageLoader.Builder(context); d = build().
package l4

import android.content.Context
import coil.ImageLoader

class u_2(context: Context)
{
    private val builder = ImageLoader.Builder(context)

    fun d(): ImageLoader = builder.build()
}
