// Stand-in: `e2.c_2`, sqlite-framework's FrameworkSQLiteDatabase (internal there): the wrapper of a
// platform SQLiteDatabase, `c` being the wrapped one; only that is read.
package e2

import android.database.sqlite.SQLiteDatabase

class c_2(@JvmField val c: SQLiteDatabase)
