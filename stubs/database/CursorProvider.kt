// Stands for a piece the tree's merged lambda reads rows through (not identified): a cursor.
package database

fun interface CursorProvider {
    fun cursor(): android.database.Cursor
}
