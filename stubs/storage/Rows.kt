// Stands for pieces the tree's merged lambda reads rows with (not identified): a table and a reader of its current row.
package storage

class Table

class RowReader(val table: Table, val cursor: android.database.Cursor) {
    var key: Any? = null
    var released = false
}
