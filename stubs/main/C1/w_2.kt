// Stand-in: `C1.w_2`, sqlite-framework's FrameworkSQLiteOpenHelper.DBRefHolder (private there): i holds
// the wrapped database.
package C1

class w_2(@JvmField var i: Any? = null)
