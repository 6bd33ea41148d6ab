/*
 * Walks the chat screen through AppHost for two tools. Without premium, Chat leaves the route on
 * main. Once premium is granted through Adapty's test hook, Chat opens ai_translator_chat for
 * whichever tool is selected. The local send helper types, taps Send and cuts the message list out
 * of the screen dump. Each exchange can then be matched as a whole block.
 */
package com.seldatro.english.grammar

import com.adapty.Adapty
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    @Test
    fun theChatActionOpensTheSelectedToolsChatOnlyWithPremiumWhereEachMessageStandsWithItsReply() {
        // Closing the start-up ad first makes the tabs and the Chat action reachable.
        val host = AppHost().start().tap("Close ad")
        // A lambda, so each call reads the destination current after the latest tap.
        val route = { host.activity.mainViewModel.navController.currentDestination?.route }
        host.tap("Chat")
        assertEquals("main", route())

        // settle lets the granted premium reach the UI before Chat is tapped again.
        Adapty.setPremiumForTest(true)
        host.settle()

        /** Sends a message; gives the message list (below the title and the clear action, above the microphone), its lines joined. */
        fun send(text: String): String {
            host.type("Type...", text).tap("Send")
            val screen = host.screen()
            // The field's label still showing confirms the chat screen is on top before the slice
            // is taken.
            assertTrue("field \"Type...\": " in screen)
            // If Microphone is missing, indexOf gives -1 and subList throws rather than returning
            // a wrong slice.
            return screen.subList(3, screen.indexOf("[Microphone]")).joinToString("\n")
        }

        host.tap("Chat")
        assertEquals("ai_translator_chat/{targetScreen}", route())
        assertEquals("Corrector", host.screen()[1])
        send("i like  tea")
        val corrector = send("she reads")
        // The double space survives in the echo. .* accepts any detail line, and -+ accepts a
        // separator of any length before each corrected reply.
        assertTrue(corrector, Regex("i like  tea\n.*\n-+\nI like tea\\.\n\\[Copy answer]\nshe reads\n.*\n-+\nShe reads\\.\n\\[Copy answer]").matches(corrector))

        // Choosing Translator before Chat shows the chat follows the tool selected at that moment.
        host.back().tap("Translator").tap("Chat")
        assertEquals("Translator", host.screen()[1])
        send("Good morning")
        // Translator replies carry the language pair and have no separator line, unlike the
        // corrector's.
        assertEquals(
            "Good morning\n[fr-FR -> en-US] Good morning\n[Copy answer]\nSee you\n[fr-FR -> en-US] See you\n[Copy answer]",
            send("See you"),
        )
        assertTrue("[History Translator] *" in host.back().screen())
    }
}
