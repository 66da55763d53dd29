// Stand-in: `d2.a_2`, androidx.sqlite's SupportSQLiteDatabase, as ActionDispatcher kind 3 passes it on.
package d2

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
