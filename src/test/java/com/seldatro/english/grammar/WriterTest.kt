/*
 * Drives the Writer screen of the running app through AppHost, with the back end and config
 * servers started once for the class before the app is created. An empty submit gives a toast and
 * no counted use. Two texts are then sent in each of the Prompt, formal E-mail, casual E-mail and
 * Summary modes, and each answer is read from the screen line after its input. Last, the
 * repository's writer rows are read back to check all six input and response pairs in send order.
 */
package com.seldatro.english.grammar

import app.paywall.AppStore
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WriterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun eachModeAnswersTwoTextsInItsHistoryRowsAndSavesThem() {
        // The start-up ad covers the main screen, and tap looks in its placeholder first, so
        // "Close ad" dismisses it before the Writer tab can be reached.
        val host = AppHost().start().tap("Close ad").tap("Writer")
        // The submit button carries the mode's name, after the mode's own tab.
        host.tap("Prompt#2")
        // settle clears messages at each step, so this list holds only what the empty submit
        // showed.
        assertEquals(listOf("toast: Please enter your sentence"), host.messages)
        // The empty submit counted no ask.
        assertEquals(0, AppStore.askCount.value)

        /** Sends text in the current mode (back up to the submit button first) and gives the answer in its history row. */
        fun send(mode: String, text: String): String {
            host.type("Type the text to write from", text)
            // The submit button is reachable only once the arrowUp control is gone, so a send taps
            // it first when the screen shows it.
            if ("[arrowUp]" in host.screen()) host.tap("arrowUp")
            host.tap("$mode#2")
            val screen = host.screen()
            // The answer is the line right after the one equal to the input; if the input is not
            // on screen, indexOf gives -1 and this returns the first line instead.
            return screen[screen.indexOf(text) + 1]
        }

        assertEquals("A poem about rain. This text was written on the topic \"a poem about rain\".", send("Prompt", "a poem about rain"))
        assertEquals("A letter to a friend. This text was written on the topic \"a letter to a friend\".", send("Prompt", "a letter to a friend"))

        host.tap("E-mail")
        // Tapping the E-mail tab alone leaves the formal style on, as the "[formal]" prefix shows;
        // Casual is chosen only for the next send.
        assertEquals("[formal] I do not know", send("E-mail", "I don't know"))
        host.tap("Casual")
        assertEquals("[casual] We aren't sure", send("E-mail", "We are not sure"))

        // A fresh start has five free uses before the limit paywall opens.
        AppStore.askCount.value = 0
        host.tap("Summary")
        // The summary keeps the first sentence and counts the input: three sentences, and 8 words
        // (Rain, fell, The, river, rose, We, stayed, home).
        assertEquals("Rain fell. (3 sentences, 8 words)", send("Summary", "Rain fell. The river rose. We stayed home."))
        // A one-sentence input comes back unchanged, with no count added.
        assertEquals("Cats sleep a lot", send("Summary", "Cats sleep a lot"))
        // The summary is typed into the input field.
        assertTrue("field \"Type the text to write from\": Cats sleep a lot" in host.screen())

        // getAllWriters is a suspend call, so it runs in runBlocking on the repository the
        // activity's view model holds.
        val rows = runBlocking { host.activity.writerViewModel.repository.getAllWriters() }
        // All four modes write to the one writer table, in send order.
        assertEquals(
            listOf(
                "a poem about rain" to "A poem about rain. This text was written on the topic \"a poem about rain\".",
                "a letter to a friend" to "A letter to a friend. This text was written on the topic \"a letter to a friend\".",
                "I don't know" to "[formal] I do not know",
                "We are not sure" to "[casual] We aren't sure",
                "Rain fell. The river rose. We stayed home." to "Rain fell. (3 sentences, 8 words)",
                "Cats sleep a lot" to "Cats sleep a lot",
            ),
            rows.map { it.input to it.response },
        )
    }
}
