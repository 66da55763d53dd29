// Stand-in: `f3.a_2`, a holder into which R8 merged unrelated static members (app.util.StringResources
// holds the fuller recovered form). Only the one app.store.DatabaseQuery calls is here:
// v = room-runtime's getColumnIndexOrThrow; E = stringResource(id).
package f3

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic
    fun v(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)

    @JvmStatic
    fun E(id: Int, composer: runtime.Composer): String = composer.call { androidx.compose.ui.res.stringResource(id) }
}
