/*
 * A Room DAO with insert, read-all and delete-all operations for the corrector, translator and
 * writer tables. All of them are suspend functions, so callers must run them from coroutines.
 */
package com.seldatro.english.grammar.room

interface DatabaseDao {
    
    /**
     * Conflict strategy 3 is ABORT: inserting a row whose key already exists throws and the insert
     * is rolled back.
     */
    @androidx.room.Insert(onConflict = 3)
    suspend fun insertCorrector(corrector: CorrectorItem)
    
    /**
     * There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
     */
    @androidx.room.Query(value = "SELECT * FROM corrector")
    suspend fun getAllCorrector(): List<CorrectorItem>
    
    /**
     * Removes every row in the table.
     */
    @androidx.room.Query(value = "DELETE FROM corrector")
    suspend fun deleteAllCorrector()
    
    @androidx.room.Insert(onConflict = 3)
    suspend fun insertTranslator(translator: TranslatorItem)
    
    @androidx.room.Query(value = "SELECT * FROM translator")
    suspend fun getAllTranslator(): List<TranslatorItem>
    
    @androidx.room.Query(value = "DELETE FROM translator")
    suspend fun deleteAllTranslator()
    
    @androidx.room.Insert(onConflict = 3)
    suspend fun insertWriter(writer: WriterItem)
    
    @androidx.room.Query(value = "SELECT * FROM writer")
    suspend fun getAllWriter(): List<WriterItem>
    
    @androidx.room.Query(value = "DELETE FROM writer")
    suspend fun deleteAllWriter()
}
