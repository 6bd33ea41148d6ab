/*
 * Builds DatabaseRepository on a fresh in-memory Room HistoryDatabase, then inserts rows into the
 * corrector, translator and writer tables. It checks that each table keeps insertion order and
 * numbers its own ids from 1, and that deleteAllTranslator empties only the translator table.
 */
package com.seldatro.english.grammar.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseRepositoryTest {

    @Test
    fun rowsGoInAndComeBackAndDeleteAllEmptiesOnlyItsTable() = runBlocking {
        // In memory, so each run starts with empty tables.
        val repository = DatabaseRepository(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase::class.java).build().getDao())
        repository.insertCorrector(CorrectorItem(input = "he go home", response = "He goes home."))
        repository.insertCorrector(CorrectorItem(input = "i is", response = "I am."))
        repository.insertTranslator(TranslatorItem(input = "Hallo", response = "Hello"))
        repository.insertWriter(WriterItem(input = "a poem", response = "Roses are red"))

        assertEquals(listOf("he go home", "i is"), repository.getAllCorrectors().map { it.input })
        // Items are built without an id, so the database assigns 1 and 2 in insertion order.
        assertEquals(listOf(1, 2), repository.getAllCorrectors().map { it.id })
        // Each table counts its ids on its own, so the first translator and writer rows both get
        // id 1.
        assertEquals(listOf(TranslatorItem(1, "Hallo", "Hello")), repository.getAllTranslators())
        assertEquals(listOf(WriterItem(1, "a poem", "Roses are red")), repository.getAllWriters())

        repository.deleteAllTranslator()
        assertEquals(emptyList<TranslatorItem>(), repository.getAllTranslators())
        // The corrector and writer rows are untouched by the translator delete.
        assertEquals(2, repository.getAllCorrectors().size)
        assertEquals(1, repository.getAllWriters().size)
    }
}
