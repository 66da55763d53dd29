// Stand-ins for Compose UI's content-capture translation (made-up names): the views' translations by
// virtual id, and the merge of a new batch into them (DispatchRunnable kinds above 16).
package app.sparse

import android.util.LongSparseArray

class Snapshot
{
    val values = LongSparseArray<Any>()
}

object SparseHelper
{
    fun merge(snapshot: Snapshot, values: LongSparseArray<Any>)
    {
        for (i in 0 until values.size()) snapshot.values.put(values.keyAt(i), values.valueAt(i))
    }
}
