// Stand-in: `l4.u_2`, Coil's ImageLoader.Builder(context); d = build().
package l4

import android.content.Context

class u_2(private val context: Context)
{
    fun d(): k2.i_2 = k2.i_2(context.applicationContext)
}
