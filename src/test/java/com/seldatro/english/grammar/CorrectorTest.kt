/*
 * Drives the corrector screen through AppHost. Each test starts the app, closes the ad when
 * AppHost reports one, types into the field named by FIELD and taps the submit action. Assertions
 * read the flat screen dump, the system clipboard and AppHost's message list. One test restarts
 * the app to check that the chosen explanation language is kept.
 */
package com.seldatro.english.grammar

import android.content.ClipboardManager
import android.content.Context
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The corrector: corrections with their history, copying the answer, and the explanation language. */
@RunWith(RobolectricTestRunner::class)
class CorrectorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()

        /**
         * Used as the lookup label by type(), so it must match the field's text on screen exactly.
         */
        const val FIELD = "Type or paste the text to correct"
    }

    /** Starts the app on the corrector and closes the start-up ad if it shows. */
    private fun start() = AppHost().start().apply { if (adPlaceholder() != null) tap("Close ad") }

    /**
     * type returns the host, so the tap runs on the same host and the result is the host again.
     */
    private fun correct(host: AppHost, text: String) = host.type(FIELD, text).tap("Correct and explain")

    @Test
    fun twoCorrectionsShowTheirAnswersAndBothStandInTheHistory() {
        val host = start()
        correct(host, "i like  tea")
        assertTrue(host.screen().toString(), "I like tea." in host.screen())
        // With English as the starting language, the explanation line is prefixed with (English)
        // and matched whole.
        assertTrue("(English) Removed extra spaces. Wrote the pronoun \"I\" as a capital. Ended the sentence with a full stop." in host.screen())

        correct(host, "she reads")
        assertTrue("She reads." in host.screen())
        // The second correction replaces the first answer on screen; it does not add a second
        // card.
        assertTrue("I like tea." !in host.screen())

        // More opens the history, where both inputs and answers are listed.
        host.tap("More")
        val screen = host.screen().joinToString("\n")
        assertTrue(screen, listOf("i like  tea", "I like tea.", "she reads").all { it in screen })
        // The last answer shows in its card and in its history row.
        assertEquals(2, Regex("She reads\\.").findAll(screen).count())
    }

    @Test
    fun copyPutsTheShownAnswerOnTheClipboard() {
        val host = start()
        correct(host, "we won")
        host.tap("Copy answer")

        // The activity's clipboard service is the one the app writes through.
        val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("We won.", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Snackbars and toasts reach messages as strings with a kind prefix.
        assertTrue(host.messages.toString(), "snackbar: Answer copied to clipboard" in host.messages)
    }

    @Test
    fun aSecondExplanationLanguageIsSentWithTheNextCorrectionAndKeptAfterARestart() {
        val host = start()
        // The first tap opens the language choice and the second picks German.
        host.tap("Explanation language: English").tap("German")
        correct(host, "it rains")
        assertTrue(host.screen().toString(), host.screen().any { it.startsWith("(German) ") })

        host.restart()
        // The button's label shows German after the restart, so the choice was stored.
        assertTrue(host.screen().toString(), "[Explanation language: German]" in host.screen())
        correct(host, "it snows")
        // The prefix and the phrase must both be in one line, not spread across two.
        assertTrue(host.screen().any { it.startsWith("(German) ") && "full stop" in it })
    }
}
