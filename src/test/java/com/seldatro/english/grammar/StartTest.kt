/*
 * Checks the first screen after start. The tool tabs, taken as clickable nodes with a selected
 * state, come in order, the corrector's entry is marked as shown, and tapping Writer moves the
 * mark.
 */
package com.seldatro.english.grammar

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun theFirstScreenShowsTheThreeToolsWithTheCorrectorSelected() {
        val host = AppHost().start()
        // Requiring a non-null selected keeps only tab nodes and drops plain buttons.
        val tabs = host.tree.walk().filter { it.click != null && it.selected != null }.map { it.label }.toList()
        assertEquals(listOf("Tests Writer", "History Corrector", "History Translator"), tabs)
        assertTrue("[History Corrector] *" in host.screen())

        host.tap("Writer")
        assertTrue("[Tests Writer] *" in host.screen())
    }
}
