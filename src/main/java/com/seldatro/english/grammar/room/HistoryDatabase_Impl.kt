/*
 * Implements HistoryDatabase over SQLite with three tables, corrector, translator and writer, each
 * holding an autoincrement integer id plus non-null input and response text. createOpenHelper
 * hands Room a delegate that creates these tables, checks that the stored schema still matches
 * them, and records the open connection before it starts invalidation tracking. The tracker
 * watches the same three tables, and clearAllTables empties them in one transaction. getDao hands
 * out a single lazily built DatabaseDao_Impl bound to this instance.
 */
package com.seldatro.english.grammar.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class HistoryDatabase_Impl : HistoryDatabase() {
    /**
     * Built on the first getDao call, so every caller of this database shares one
     * DatabaseDao_Impl; lazy's default mode synchronizes that first build.
     */
    private val _databaseDao: Lazy<DatabaseDao> = lazy {
        DatabaseDao_Impl(this)
    }

    /**
     * Room calls this while it sets up the database; the returned helper opens the file named in
     * config and sends create, open and migration events to the delegate below.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) declares schema version 1. The two trailing strings are the identity hash
        // and the legacy hash, which RoomOpenHelper compares with the row in room_master_table on
        // open, and the open throws if the row matches neither. The first string must equal the
        // hash that createAllTables inserts.
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                // Runs when the file is new and again after a destructive drop; IF NOT EXISTS
                // keeps it from failing on tables that are already present.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `corrector` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `translator` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `writer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // OR REPLACE on a fixed id keeps exactly one hash row, so re-creating the
                    // tables overwrites that row rather than adding another.
                    db.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11203586438557c6385641ac1add6832')"
                    )
                }

                // Drops only the three data tables; room_master_table stays, and createAllTables
                // later overwrites its hash row.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `corrector`")
                    db.execSQL("DROP TABLE IF EXISTS `translator`")
                    db.execSQL("DROP TABLE IF EXISTS `writer`")
                    val _callbacks: List<RoomDatabase.Callback?>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback? in _callbacks) {
                            // The callbacks do no work here; each one is only required to be non-null
                            _callback!!
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback?>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback? in _callbacks) {
                            // The callbacks do no work here; each one is only required to be non-null
                            _callback!!
                        }
                    }
                }

                // Stores the open connection and starts invalidation tracking on it before it
                // passes onOpen to each registered callback, so callbacks see a database that is
                // already tracked; a null callback throws here.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    mDatabase = db
                    this@HistoryDatabase_Impl.internalInitInvalidationTracker(db)
                    val _callbacks: List<RoomDatabase.Callback?>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback? in _callbacks) {
                            _callback!!.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Checks the tables in order and returns on the first mismatch, so a broken
                // corrector table hides any problem in translator or writer. A false result
                // carries the expected and found table descriptions for the error Room raises.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Column arguments are name, SQL type, NOT NULL flag, position in the primary
                    // key (1 for id, 0 for the other columns), default value (none) and origin
                    // flag.
                    val _columnsCorrector: HashMap<String, TableInfo.Column> = HashMap(3)
                    _columnsCorrector.put(
                        "id", TableInfo.Column(
                            "id", "INTEGER", true, 1, null,
                            1
                        )
                    )
                    _columnsCorrector.put(
                        "input", TableInfo.Column(
                            "input", "TEXT", true, 0, null,
                            1
                        )
                    )
                    _columnsCorrector.put(
                        "response", TableInfo.Column(
                            "response", "TEXT", true, 0, null,
                            1
                        )
                    )
                    // The two empty sets expect no foreign keys and no indices, so any extra index
                    // in the file makes the comparison fail.
                    val _infoCorrector: TableInfo = TableInfo(
                        "corrector", _columnsCorrector,
                        HashSet(0), HashSet(0)
                    )
                    val _existingCorrector: TableInfo = TableInfo.read(
                        db,
                        "corrector"
                    )
                    // A missing table reads back with no columns, so it fails this check as well.
                    if (!_infoCorrector.equals(_existingCorrector)) {
                        return RoomOpenHelper.ValidationResult(
                            false, "corrector(com.seldatro.english.grammar.room.CorrectorItem).\n"
                                    + " Expected:\n" + _infoCorrector + "\n" + " Found:\n" + _existingCorrector
                        )
                    }
                    val _columnsTranslator: HashMap<String, TableInfo.Column> = HashMap(3)
                    _columnsTranslator.put(
                        "id", TableInfo.Column(
                            "id", "INTEGER", true, 1, null,
                            1
                        )
                    )
                    _columnsTranslator.put(
                        "input", TableInfo.Column(
                            "input", "TEXT", true, 0, null,
                            1
                        )
                    )
                    _columnsTranslator.put(
                        "response", TableInfo.Column(
                            "response", "TEXT", true, 0, null,
                            1
                        )
                    )
                    val _infoTranslator: TableInfo = TableInfo(
                        "translator", _columnsTranslator,
                        HashSet(0), HashSet(0)
                    )
                    val _existingTranslator: TableInfo = TableInfo.read(
                        db,
                        "translator"
                    )
                    if (!_infoTranslator.equals(_existingTranslator)) {
                        return RoomOpenHelper.ValidationResult(
                            false, "translator(com.seldatro.english.grammar.room.TranslatorItem).\n"
                                    + " Expected:\n" + _infoTranslator + "\n" + " Found:\n" + _existingTranslator
                        )
                    }
                    val _columnsWriter: HashMap<String, TableInfo.Column> = HashMap(3)
                    _columnsWriter.put(
                        "id", TableInfo.Column(
                            "id", "INTEGER", true, 1, null,
                            1
                        )
                    )
                    _columnsWriter.put(
                        "input", TableInfo.Column(
                            "input", "TEXT", true, 0, null,
                            1
                        )
                    )
                    _columnsWriter.put(
                        "response", TableInfo.Column(
                            "response", "TEXT", true, 0, null,
                            1
                        )
                    )
                    val _infoWriter: TableInfo =
                        TableInfo("writer", _columnsWriter, HashSet(0), HashSet(0))
                    val _existingWriter: TableInfo = TableInfo.read(
                        db,
                        "writer"
                    )
                    if (!_infoWriter.equals(_existingWriter)) {
                        return RoomOpenHelper.ValidationResult(
                            false, "writer(com.seldatro.english.grammar.room.WriterItem).\n"
                                    + " Expected:\n" + _infoWriter + "\n" + " Found:\n" + _existingWriter
                        )
                    }
                    // Reached only when all three tables match exactly.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "11203586438557c6385641ac1add6832",
            "c98eeabfbd1176b8b25e3ab3b79132e1"
        )
        // The false argument keeps the file in the normal database directory rather than the
        // no-backup one; the factory from config decides which SQLite helper is actually built.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Observers are notified of writes to corrector, translator and writer; the empty maps mean
     * there are no shadow tables and no views that map onto these tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables, "corrector",
            "translator", "writer"
        )
    }

    /**
     * Deletes every row from all three tables but keeps their structure; the three DELETEs either
     * commit together or roll back together.
     */
    public override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the deletes,
        // the checkpoint and VACUUM all block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `corrector`")
            _db.execSQL("DELETE FROM `translator`")
            _db.execSQL("DELETE FROM `writer`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs even after a failure and commits or rolls back; the WAL
            // checkpoint then moves logged pages into the main file, so VACUUM can reclaim the
            // space the deleted rows leave behind.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when this call was nested
            // inside an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Reports the type converter classes that the DAO needs, as listed by DatabaseDao_Impl, so
     * Room can check they were supplied when the database is built.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(DatabaseDao::class.java, DatabaseDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Both auto-migration methods return empty collections, so Room has no automatic path between
     * schema versions.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList()
        return _autoMigrations
    }

    override fun getDao(): DatabaseDao {
        return _databaseDao.value
    }

}
