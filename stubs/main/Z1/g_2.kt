// Stand-in: the shrunk `Z1.g_2` of room-runtime's TableInfo.Column. AppDatabaseOpenDelegate builds it
// as g_2(name, primaryKeyPosition, createdFrom, type, notNull, defaultValue); the real column is made.
package Z1

typealias g_2 = androidx.room.util.TableInfo.Column

fun g_2(name: String, primaryKeyPosition: Int, createdFrom: Int, type: String, notNull: Boolean, defaultValue: String?) =
    androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
