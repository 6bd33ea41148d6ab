// Room's SharedSQLiteStatement.createNewStatement (private in the served library; R8 reached it through a synthetic accessor), called by reflection.
package room

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

object RoomStatements {
    @JvmStatic
    fun createNewStatement(statement: SharedSQLiteStatement): SupportSQLiteStatement =
        SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement").apply { isAccessible = true }
            .invoke(statement) as SupportSQLiteStatement
}
