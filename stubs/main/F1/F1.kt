// Stand-in: `F1.a_2.i`, the shrunk name of lifecycle's CreationExtras.Empty.
package F1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2
{
    @JvmField
    val i: CreationExtras = CreationExtras.Empty
}
