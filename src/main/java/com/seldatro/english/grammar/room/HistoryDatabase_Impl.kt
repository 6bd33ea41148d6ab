package com.seldatro.english.grammar.room

import C3.e_2
import E2.n_2
import E3.a_2
import E3.c_2
import F3.h_2
import L5.j
import android.support.v4.media.session.b_2
import androidx.room.f_2
import androidx.room.l_2
import androidx.room.r_2
import androidx.room.s_2

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class HistoryDatabase_Impl : HistoryDatabase() {
    /**
     * The DAO is created on first use and reused for this database instance.
     */
    private val _databaseDao: Lazy<DatabaseDao> = lazy {
        DatabaseDao_Impl(this)
    }

    override fun createOpenHelper(config: f_2): c_2 {
        // Version 1 schema; the two hashes are compared with the stored identity to detect schema
        // changes.
        val _openCallback = j(
            config,
            object : r_2(1) {
                // All three history tables share one shape: autoincrement id plus non-null input
                // and response text.
                override fun createAllTables(db: a_2) {
                    db.z(
                        "CREATE TABLE IF NOT EXISTS `corrector` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)"
                    )
                    db.z(
                        "CREATE TABLE IF NOT EXISTS `translator` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)"
                    )
                    db.z(
                        "CREATE TABLE IF NOT EXISTS `writer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input` TEXT NOT NULL, `response` TEXT NOT NULL)"
                    )
                    db.z(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // Row 42 stores the identity hash; it must equal the hash passed below or
                    // opening fails validation.
                    db.z(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11203586438557c6385641ac1add6832')"
                    )
                }

                // Runs on destructive migration; data in all three tables is lost.
                override fun dropAllTables(db: a_2) {
                    db.z("DROP TABLE IF EXISTS `corrector`")
                    db.z("DROP TABLE IF EXISTS `translator`")
                    db.z("DROP TABLE IF EXISTS `writer`")
                    val _callbacks: List<P3.f_2?>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: P3.f_2? in _callbacks) {
                            // The callbacks do no work here; each one is only required to be non-null
                            _callback!!
                        }
                    }
                }

                override fun onCreate(db: a_2) {
                    val _callbacks: List<P3.f_2?>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: P3.f_2? in _callbacks) {
                            // The callbacks do no work here; each one is only required to be non-null
                            _callback!!
                        }
                    }
                }

                // The database reference and invalidation tracker must be set before callbacks
                // run, so they see a ready database.
                override fun onOpen(db: a_2) {
                    mDatabase = db
                    this@HistoryDatabase_Impl.internalInitInvalidationTracker(db)
                    val _callbacks: List<P3.f_2?>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: P3.f_2? in _callbacks) {
                            _callback!!
                            P3.f_2.a(db)
                        }
                    }
                }

                override fun onPreMigrate(db: a_2) {
                    b_2.Q(db)
                }

                override fun onPostMigrate(db: a_2) {
                }

                // Each table is checked against the expected columns in order; the first mismatch
                // is returned with expected and found layouts for diagnosis.
                override fun onValidateSchema(db: a_2): s_2 {
                    // Capacity 3 matches the three columns per table.
                    val _columnsCorrector: HashMap<String, C3.a_2> = HashMap(3)
                    _columnsCorrector.put(
                        "id", C3.a_2(
                            1, "id", "INTEGER", null, true,
                            1
                        )
                    )
                    _columnsCorrector.put(
                        "input", C3.a_2(
                            0, "input", "TEXT", null, true,
                            1
                        )
                    )
                    _columnsCorrector.put(
                        "response", C3.a_2(
                            0, "response", "TEXT", null, true,
                            1
                        )
                    )
                    val _infoCorrector: e_2 = e_2(
                        "corrector", _columnsCorrector,
                        HashSet(0), HashSet(0)
                    )
                    val _existingCorrector: e_2 = e_2.a(
                        db,
                        "corrector"
                    )
                    if (!_infoCorrector.equals(_existingCorrector)) {
                        return s_2(
                            false, "corrector(com.seldatro.english.grammar.room.CorrectorItem).\n"
                                    + " Expected:\n" + _infoCorrector + "\n" + " Found:\n" + _existingCorrector
                        )
                    }
                    val _columnsTranslator: HashMap<String, C3.a_2> = HashMap(3)
                    _columnsTranslator.put(
                        "id", C3.a_2(
                            1, "id", "INTEGER", null, true,
                            1
                        )
                    )
                    _columnsTranslator.put(
                        "input", C3.a_2(
                            0, "input", "TEXT", null, true,
                            1
                        )
                    )
                    _columnsTranslator.put(
                        "response", C3.a_2(
                            0, "response", "TEXT", null, true,
                            1
                        )
                    )
                    val _infoTranslator: e_2 = e_2(
                        "translator", _columnsTranslator,
                        HashSet(0), HashSet(0)
                    )
                    val _existingTranslator: e_2 = e_2.a(
                        db,
                        "translator"
                    )
                    if (!_infoTranslator.equals(_existingTranslator)) {
                        return s_2(
                            false, "translator(com.seldatro.english.grammar.room.TranslatorItem).\n"
                                    + " Expected:\n" + _infoTranslator + "\n" + " Found:\n" + _existingTranslator
                        )
                    }
                    val _columnsWriter: HashMap<String, C3.a_2> = HashMap(3)
                    _columnsWriter.put(
                        "id", C3.a_2(
                            1, "id", "INTEGER", null, true,
                            1
                        )
                    )
                    _columnsWriter.put(
                        "input", C3.a_2(
                            0, "input", "TEXT", null, true,
                            1
                        )
                    )
                    _columnsWriter.put(
                        "response", C3.a_2(
                            0, "response", "TEXT", null, true,
                            1
                        )
                    )
                    val _infoWriter: e_2 =
                        e_2("writer", _columnsWriter, HashSet(0), HashSet(0))
                    val _existingWriter: e_2 = e_2.a(
                        db,
                        "writer"
                    )
                    if (!_infoWriter.equals(_existingWriter)) {
                        return s_2(
                            false, "writer(com.seldatro.english.grammar.room.WriterItem).\n"
                                    + " Expected:\n" + _infoWriter + "\n" + " Found:\n" + _existingWriter
                        )
                    }
                    // Reached only when all three tables match.
                    return s_2(true, null)
                }
            },
            "11203586438557c6385641ac1add6832",
            "c98eeabfbd1176b8b25e3ab3b79132e1"
        )
        // The final false is passed through as the last setting of the open-helper configuration.
        val _sqliteConfig: n_2 = n_2(config.a, config.b, _openCallback, false)
        return config.c.m(_sqliteConfig)
    }

    override fun createInvalidationTracker(): l_2 {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Tracks the three tables so queries observing them are notified of writes.
        return l_2(
            this, _shadowTablesMap, _viewTables, "corrector",
            "translator", "writer"
        )
    }

    /**
     * Must not run on the main thread; the assertion throws there.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: a_2 = (super.getOpenHelper() as h_2).d()
        try {
            // All three deletes commit together or not at all.
            super.beginTransaction()
            _db.z("DELETE FROM `corrector`")
            _db.z("DELETE FROM `translator`")
            _db.z("DELETE FROM `writer`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Checkpoint runs after the transaction ends so the deletions are flushed from the
            // write-ahead log.
            _db.J("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when one is still active.
            if (!_db.L()) {
                _db.z("VACUUM")
            }
        }
    }

    /**
     * Lists converters the DAO needs; the map has one entry for the single DAO.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(DatabaseDao::class.java, DatabaseDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> {
        val _autoMigrationSpecsSet: HashSet<Class<out Any>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<B3.a_2> {
        val _autoMigrations: ArrayList<B3.a_2> = ArrayList()
        return _autoMigrations
    }

    override fun getDao(): DatabaseDao {
        return _databaseDao.value
    }

}
