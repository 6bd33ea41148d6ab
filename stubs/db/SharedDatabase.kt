// Stands for a shared database's open state that a merged Function0 of the tree updates (a Room/SQLite helper; not identified).
package db

class SharedDatabase(val helper: Any?) {
    var database: android.database.sqlite.SQLiteDatabase? = null
    var openCount = 0
    val openThreads: Any = LinkedHashSet<Thread>()
}
