// Stand-in: the shrunk `S1.RoomOpenDelegate` of room-runtime's RoomOpenDelegate, whose members
// AppDatabaseOpenDelegate overrides under shrunk names. Room calls the real members; each hands
// the connection, seen through c2.a_2, to the shrunk one.
package S1

import androidx.sqlite.SQLiteConnection
import c2.a_2

abstract class RoomOpenDelegate(version: Int, identityHash: String, legacyIdentityHash: String) :
    androidx.room.RoomOpenDelegate(version, identityHash, legacyIdentityHash) {

    abstract fun a(connection: a_2)
    abstract fun c(connection: a_2)
    abstract fun s(connection: a_2)
    abstract fun t(connection: a_2)
    abstract fun u(connection: a_2)
    abstract fun v(connection: a_2)
    abstract fun w(connection: a_2): androidx.room.RoomOpenDelegate.ValidationResult

    final override fun createAllTables(connection: SQLiteConnection) = a(a_2(connection))
    final override fun dropAllTables(connection: SQLiteConnection) = c(a_2(connection))
    final override fun onCreate(connection: SQLiteConnection) = s(a_2(connection))
    final override fun onOpen(connection: SQLiteConnection) = t(a_2(connection))
    final override fun onPostMigrate(connection: SQLiteConnection) = u(a_2(connection))
    final override fun onPreMigrate(connection: SQLiteConnection) = v(a_2(connection))
    final override fun onValidateSchema(connection: SQLiteConnection) = w(a_2(connection))
}
