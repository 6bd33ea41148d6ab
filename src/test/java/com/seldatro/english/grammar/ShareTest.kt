/*
 * Tests the share card on the settings screen. Each share tap must start a send intent carrying
 * the store link. The WhatsApp and Telegram actions aim it at a named package, and the third
 * action wraps it in a chooser. A second test makes Robolectric refuse intents that no app
 * resolves, calls ShareActionLambda directly and expects only the fallback snackbar.
 */
package com.seldatro.english.grammar

import android.content.Intent
import app.share.actions.ShareActionLambda
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen's share card (ComposeLambda kind 8) and its actions. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    /**
     * A getter, so each use takes the shadow of the current application.
     */
    private val application get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun theShareButtonsSendTheStoreLinkToWhatsAppTelegramOrTheShareSheet() {
        val host = AppHost().start().tap("Settings")
        // endsWith lets any message text come before the link.
        val link = "https://play.google.com/store/apps/details?id=com.seldatro.english.grammar"

        host.tap("WhatsApp")
        // nextStartedActivity removes the oldest recorded start, so each tap's intent is read
        // right after that tap.
        application.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("com.whatsapp", it.`package`)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        }
        host.tap("Telegram")
        assertEquals("org.telegram.messenger", application.nextStartedActivity.`package`)
        host.tap("Other")
        application.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // No package is set on the inner intent, so the sheet can list every app that accepts
            // it.
            assertNull(send.`package`)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        }
    }

    @Test
    fun withoutWhatsAppTheFallbackMessageShows() {
        val host = AppHost().start().tap("Settings")
        // From here, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, as when the messenger is absent.
        application.checkActivities(true)
        // Called directly, with the view model, the activity and 1 as given, instead of through a
        // tap.
        ShareActionLambda(host.activity.mainViewModel, host.activity, 1).invoke()
        host.settle()
        assertNull(application.nextStartedActivity)
        // Exactly one message is shown, and no activity was started.
        assertEquals(listOf("snackbar: No app on this phone could open it, please try another way"), host.messages)
    }
}
