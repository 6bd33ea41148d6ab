// Made-up name in the tree for Android's SQLite open helper (real).
package sqlite

typealias DatabaseHelper = android.database.sqlite.SQLiteOpenHelper
