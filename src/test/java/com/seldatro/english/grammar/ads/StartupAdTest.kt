package com.seldatro.english.grammar.ads

import adconfig.ConfigServer
import ads.AdInfo
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.cleversolutions.ads.AdCallback
import com.inmobi.ads.InMobiInterstitial
import com.seldatro.english.grammar.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The start-up interstitial: MyApp's mediation start, the load, the show as the placeholder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class StartupAdTest {

    /** What the app's AdEventLogger wrote on the way (its lines beside the analytics events). */
    private fun adLog(): List<String> = ShadowLog.getLogsForTag("ContentValues").map { it.msg }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private class Recorder : AdCallback {
        val events = mutableListOf<String>()
        override fun onAdShown(ad: AdInfo) { events += "shown ${ad.network} ${ad.cpm}" }
        override fun onAdShownFailed(error: String) { events += "failed $error" }
        override fun onClosed() { events += "closed" }
    }

    @Test
    fun interstitialLoadsShowsAsThePlaceholderAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idleUntil { "onAdLoaded" in adLog() }
        assertEquals(listOf("onAdLoaded", "Interstitial"), adLog())

        val callback = Recorder()
        MyApp.mediationManager!!.showAd(activity, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // The bid (the stand-in network bids 1.0) beats the waterfall's 0.5 floor.
        assertEquals(listOf("shown InMobi 1.0"), callback.events)
        assertNotNull(activity.window.decorView.findViewWithTag<View>(InMobiInterstitial.PLACEHOLDER_TAG))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InMobiInterstitial.DISPLAY_MILLIS))
        assertNull(activity.window.decorView.findViewWithTag<View>(InMobiInterstitial.PLACEHOLDER_TAG))
        assertEquals(listOf("shown InMobi 1.0", "closed"), callback.events)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun loadFailingInEveryNetworkLogsAdLoadFailAndTheAppGoesOn() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idleUntil { "onAdFailedToLoad" in adLog() }
        assertEquals(
            listOf("onAdFailedToLoad", "Reason: Request or network error", "Interstitial failed to load with error"),
            adLog()
        )

        val callback = Recorder()
        MyApp.mediationManager!!.showAd(activity, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed Ad not ready"), callback.events)
        assertNull(activity.window.decorView.findViewWithTag<View>(InMobiInterstitial.PLACEHOLDER_TAG))
        assertFalse(activity.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startConfigServer() {
            ConfigServer.ensureStarted()
        }
    }
}
