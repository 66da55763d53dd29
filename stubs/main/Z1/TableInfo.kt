// Stand-in: the shrunk `Z1.TableInfo` of room-runtime's TableInfo, as AppDatabaseOpenDelegate checks
// the schema with it: a = read. It holds the real TableInfo, which reads, compares and prints.
package Z1

import androidx.sqlite.SQLiteConnection

class TableInfo private constructor(private val info: androidx.room.util.TableInfo) {
    constructor(
        name: String,
        columns: Map<String, g_2>,
        foreignKeys: Set<androidx.room.util.TableInfo.ForeignKey>,
        indices: Set<androidx.room.util.TableInfo.Index>,
    ) : this(androidx.room.util.TableInfo(name, columns, foreignKeys, indices))

    override fun equals(other: Any?) = other is TableInfo && info == other.info

    override fun hashCode() = info.hashCode()

    override fun toString() = info.toString()

    companion object {
        fun a(connection: SQLiteConnection, tableName: String) =
            TableInfo(androidx.room.util.TableInfo.read(connection, tableName))
    }
}
