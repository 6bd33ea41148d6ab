/*
 * Tests the support actions on the settings screen. Mail opens a chooser around a SENDTO mailto
 * intent with the support address. The two chat links open VIEW intents whose URIs come from the
 * main view model's supportLinks. The second test makes every start fail through Robolectric's
 * activity check and expects one fallback snackbar for mail and another for links.
 */
package com.seldatro.english.grammar

import android.content.Intent
import android.net.Uri
import host.AppHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    private val application get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun mailWhatsAppAndTelegramStartTheirIntents() {
        val host = AppHost().start().tap("Settings")

        host.tap("Mail Us")
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra with a class argument is the API 33 form.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // A bare mailto: URI with SENDTO limits the handlers to mail apps.
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertArrayEquals(arrayOf("contact@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // Read from the view model, so the test compares against the configured links instead of
        // fixed strings.
        val links = host.activity.mainViewModel.supportLinks.value
        host.tap("Whatsapp")
        application.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse(links.whatsapp), it.data)
        }
        host.tap("Telegram Telegram#2")
        assertEquals(Uri.parse(links.telegram), application.nextStartedActivity.data)
    }

    @Test
    fun withNoAppToOpenThemTheFallbackMessagesShow() {
        val host = AppHost().start().tap("Settings")
        application.checkActivities(true)

        host.tap("Mail Us")
        // The check made the start fail, so nothing was recorded.
        assertNull(application.nextStartedActivity)
        assertEquals(listOf("snackbar: No app on this phone could open it, please try another way"), host.messages)

        host.tap("Telegram Telegram#2")
        // The mail message is no longer listed, so messages holds only what followed the latest
        // tap.
        assertEquals(listOf("snackbar: No app on this phone can open the link"), host.messages)
    }
}
