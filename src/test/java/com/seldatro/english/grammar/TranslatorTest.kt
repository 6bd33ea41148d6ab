/*
 * Drives the translator through AppHost. An empty submit shows a toast and spends no use.
 * Languages are picked and swapped, and two translations come back tagged with the language codes
 * and are saved in the repository. After a restart the languages are kept. Clearing the history
 * removes the translator rows and keeps the corrector row.
 */
package com.seldatro.english.grammar

import app.paywall.AppStore
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun twoTextsAreTranslatedBetweenTheSwappedLanguagesAndSavedAndTheLanguagesStayAfterARestart() {
        val host = AppHost().start()
        host.tap("Close ad").tap("Translator")
        /** The languages, then the answer below the submit button. */
        fun languages() = host.screen().dropWhile { it != "[Go premium]" }.subList(1, 4)
        // [1] is the line right after the Translate button.
        fun answer() = host.screen().dropWhile { it != "[Translate]" }[1]

        host.tap("Translate")
        assertEquals(listOf("toast: Please enter your sentence"), host.messages)
        // 0 shows the empty submit was not counted as a use.
        assertEquals(0, AppStore.askCount.value)

        // French becomes German and English becomes Italian. The swap puts Italian first and
        // German last, and the answers are tagged it -> de.
        host.tap("French (France)").tap("German")
        host.tap("English (United States)").tap("Italian")
        host.tap("shuffle")
        assertEquals(listOf("[Italian]", "[shuffle]", "[German]"), languages())

        host.type("Type or paste the text to translate", "Good morning").tap("Translate")
        assertEquals("[it -> de] Good morning", answer())
        host.type("Type or paste the text to translate", "See you tomorrow").tap("Translate")
        assertEquals("[it -> de] See you tomorrow", answer())

        // runBlocking lets the test thread call the suspending query.
        val rows = runBlocking { host.activity.translateViewModel.repository.getAllTranslators() }
        assertEquals(
            listOf("Good morning" to "[it -> de] Good morning", "See you tomorrow" to "[it -> de] See you tomorrow"),
            rows.map { it.input to it.response },
        )

        // A corrector row is added, so the clear below can show it is left alone.
        host.tap("Corrector").type("Type or paste the text to correct", "we won").tap("Correct and explain")

        // The swapped languages stay after the restart.
        host.restart().tap("Translator")
        assertEquals(listOf("[Italian]", "[shuffle]", "[German]"), languages())

        // The history lists both rows; clearing it empties the translator's and leaves the corrector's.
        assertTrue(host.screen().joinToString("\n").contains("See you tomorrow"))
        host.tap("Clear history")
        val repository = host.activity.translateViewModel.repository
        assertEquals(0, runBlocking { repository.getAllTranslators() }.size)
        assertFalse(host.screen().joinToString("\n").contains("See you tomorrow"))
        // Only the corrector's input is left after the clear.
        assertEquals(listOf("we won"), runBlocking { repository.getAllCorrectors() }.map { it.input })
    }
}
