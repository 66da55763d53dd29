// Stand-in: `T1.z_2`, a room-runtime holder of the open database (ActionDispatcher kind 3 sets `g`).
package T1

import androidx.sqlite.db.SupportSQLiteDatabase

class z_2
{
    @JvmField
    var g: SupportSQLiteDatabase? = null
}
