// Stands for androidx.sqlite's framework open helper and its SQLiteOpenHelper (internal to the
// served library): what the helper is configured with.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias DatabaseHolder = F3.DBRefHolder

class DatabaseOpenHelper(
    val appContext: Context,
    val databaseName: String?,
    val openCallback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val writeAheadLoggingEnabled: Boolean,
)

class DbSQLiteOpenHelper(context: Context, name: String?, val dbRef: DatabaseHolder, val callback: SupportSQLiteOpenHelper.Callback) :
    SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * Unlike androidx.sqlite's helper, create and upgrade never reach the callback.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
