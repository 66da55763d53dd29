// Stand-in: shrunk names of lifecycle's CreationExtras (c_2) and CreationExtras.Empty (a_2.i).
package F1

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2
{
    @JvmField
    val i: CreationExtras = CreationExtras.Empty
}
