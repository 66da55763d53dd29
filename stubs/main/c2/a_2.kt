// Stand-in: the shrunk name `c2.a_2` (also `c2.SQLiteConnection`) of androidx.sqlite's SQLiteConnection,
// as the generated Room code in app/store and AppDatabaseOpenDelegate calls it: X = prepare. It wraps the connection Room
// hands over and forwards everything to it.
package c2

class a_2(connection: androidx.sqlite.SQLiteConnection) : androidx.sqlite.SQLiteConnection by connection {
    fun X(sql: String): c_2 = c_2(prepare(sql))
}

typealias SQLiteConnection = a_2
