/*
 * Checks the font-size slider and the switch on the settings screen, found in AppHost's node tree
 * by three extension helpers. The test also checks that both keep their values across a restart.
 * The preview line's text size is a base size plus the slider's offset, so the test derives the
 * base first and predicts later sizes from it. It also checks that values past the slider's end
 * are capped and that a tool's answer text follows the offset.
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
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    /**
     * first throws if no node of that kind is in the tree, failing the test at once.
     */
    private fun AppHost.slider() = tree.walk().first { it.kind == "slider" }
    private fun AppHost.preview() = tree.walk().first { it.text == "Fixy Abc BCD 1234567890" }
    private fun AppHost.switch() = tree.walk().first { it.kind == "switch" }

    @Test
    fun theFontSizeAndTheSwitchAreSetInSettingsAndKeptAfterARestart() {
        val host = AppHost().start().tap("Settings")
        // The base is derived rather than assumed, because the stored offset may differ at start:
        // a size of 20 at offset 3.8 gives a base of 16.2.
        val baseSize = host.preview().textSize!! - host.slider().text!!.toFloat()
        val wasOn = host.switch().checked!!

        // Of two moves, only the last value, 8.5, must stick.
        host.type("slider", "6").type("slider", "8.5")
        assertEquals("8.5", host.slider().text)
        // The 0.001 tolerance absorbs float rounding in the sum.
        assertEquals(baseSize + 8.5f, host.preview().textSize!!, 0.001f)
        host.tap("switch")
        assertEquals(!wasOn, host.switch().checked)

        host.restart().tap("Settings")
        assertEquals("8.5", host.slider().text)
        assertEquals(baseSize + 8.5f, host.preview().textSize!!, 0.001f)
        assertEquals(!wasOn, host.switch().checked)

        // Beyond the slider's range the value stops at its end.
        host.type("slider", "40")
        // 40 lies past the end, so the slider shows 13.0, its upper limit.
        assertEquals("13.0", host.slider().text)

        // The answer text in a tool screen follows the size too.
        host.type("slider", "8.5").back()
        assertTrue("[History Corrector] *" in host.screen())
        host.type("Type or paste the text to correct", "we won").tap("Correct and explain")
        // Measured at offset 8.5.
        val answerSize = host.tree.walk().first { it.text == "We won." }.textSize!!
        host.tap("Settings").type("slider", "3.8").tap("switch").back()
        host.tap("Corrector")
        // At offset 3.8 the answer must be 8.5 minus 3.8, that is 4.7, smaller than before.
        assertEquals(answerSize - 4.7f, host.tree.walk().first { it.text == "We won." }.textSize!!, 0.001f)
    }
}
