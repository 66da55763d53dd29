// Stand-in: the shrunk name `c2.c_2` of androidx.sqlite's SQLiteStatement, with the shrunk member names
// the generated Room code in app/store and AppDatabaseOpenDelegate calls. It wraps the real statement and forwards to it.
package c2

import androidx.sqlite.SQLiteStatement

class c_2(private val statement: SQLiteStatement) : SQLiteStatement by statement {
    /** bindLong */
    fun a(index: Int, value: Long) = statement.bindLong(index, value)

    /** bindNull */
    fun d(index: Int) = statement.bindNull(index)

    /** bindText */
    fun q(index: Int, value: String) = statement.bindText(index, value)

    /** step */
    fun J(): Boolean = statement.step()

    /** isNull */
    fun G(index: Int): Boolean = statement.isNull(index)

    /** getText */
    fun n(index: Int): String = statement.getText(index)

    /** getColumnCount */
    fun o(): Int = statement.getColumnCount()

    /** getColumnName */
    fun I(index: Int): String = statement.getColumnName(index)

    /** getLong */
    fun p(index: Int): Long = statement.getLong(index)
}
