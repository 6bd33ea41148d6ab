// Stand-in for androidx.sqlite's framework database wrapper and the holder of the wrapper an open
// helper reuses (both internal to the served library, so not reachable from the app's code).
package F3

import android.database.sqlite.SQLiteDatabase

class FrameworkSQLiteDatabase(val delegate: SQLiteDatabase) {
    val b: SQLiteDatabase get() = delegate
}

class DBRefHolder(var db: FrameworkSQLiteDatabase? = null) {
    var a: FrameworkSQLiteDatabase?
        get() = db
        set(value) { db = value }
}

typealias c_2 = FrameworkSQLiteDatabase
typealias d_2 = DBRefHolder
