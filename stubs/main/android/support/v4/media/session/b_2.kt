// Stand-in: `android.support.v4.media.session.b_2`, a holder into which R8 merged unrelated static
// members. Only the one B4.AppDatabaseOpenDelegate calls is here: l = androidx.sqlite's execSQL. Its
// other members belong to other callers.
package android.support.v4.media.session

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object b_2 {
    @JvmStatic
    fun l(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
