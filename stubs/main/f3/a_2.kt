// Stand-in: `f3.a_2`, a holder into which R8 merged unrelated static members (app.util.StringResources
// holds the fuller recovered form). Only the one app.store.DatabaseQuery calls is here:
// v = room-runtime's getColumnIndexOrThrow. Its other members belong to other callers.
package f3

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic
    fun v(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}
