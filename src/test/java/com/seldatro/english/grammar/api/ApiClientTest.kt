/*
 * Calls ApiClient's rest and gemini services synchronously against the back end that init starts
 * for each test instance. One test checks that only the last user item of a History is corrected,
 * in the given language; the other checks that a translation is answered from the locale codes.
 */
package com.seldatro.english.grammar.api

import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiClientTest {

    init {
        BackendServer.ensureStarted()
    }

    @Test
    fun fixExplainCorrectsTheLastUserTextInTheGivenLanguage() {
        val history = History(
            arrayOf(HistoryItem(true, "old text"), HistoryItem(false, "Old text."), HistoryItem(true, "yesterday i go  home")),
            "German", false
        )
        val answer = ApiClient.rest.detailedAnswer(history).execute().body()!!
        // Only the last user text is corrected: it is capitalised, the double space is collapsed
        // and a period is added.
        assertEquals("Yesterday I go home.", answer.correctText)
        assertEquals(true, answer.fixText!!.startsWith("(German) "))
    }

    @Test
    fun translateAnswersFromTheTextAndTheLanguagePair() {
        val request = TranslateRequestData(false, "English", "English (US)", "German", "en", "en-US", "de", "good morning")
        val answer = ApiClient.gemini.translate(request).execute().body()!!
        // The answer is keyed by the second and third codes (en-US, de), not by "en".
        assertEquals("[en-US -> de] good morning", answer.answer)
    }
}
