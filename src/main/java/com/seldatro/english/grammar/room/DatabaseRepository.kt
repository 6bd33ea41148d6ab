/*
 * Passes each call unchanged to the DatabaseDao, giving one read-all, one insert and one
 * delete-all method for each of the corrector, translator and writer histories. Every method
 * suspends, so callers must run them from a coroutine or another suspend function; results and
 * exceptions come straight from the DAO.
 */
package com.seldatro.english.grammar.room

class DatabaseRepository(private val databaseDao: DatabaseDao) {
    suspend fun getAllCorrectors() = databaseDao.getAllCorrector()
    suspend fun insertCorrector(correctorItem: CorrectorItem) {
        databaseDao.insertCorrector(correctorItem)
    }
    suspend fun deleteAllCorrector() {
        databaseDao.deleteAllCorrector()
    }

    suspend fun getAllTranslators() = databaseDao.getAllTranslator()
    suspend fun insertTranslator(translatorItem: TranslatorItem) {
        databaseDao.insertTranslator(translatorItem)
    }
    suspend fun deleteAllTranslator() {
        databaseDao.deleteAllTranslator()
    }

    suspend fun getAllWriters() = databaseDao.getAllWriter()
    suspend fun insertWriter(writerItem: WriterItem) {
        databaseDao.insertWriter(writerItem)
    }
    suspend fun deleteAllWriter() {
        databaseDao.deleteAllWriter()
    }
}
