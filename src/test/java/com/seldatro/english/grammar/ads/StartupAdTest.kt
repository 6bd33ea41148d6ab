/*
 * Tests the start-up ad from the app's own start down to single mediation parts. Before each test,
 * the splash flag is reset and permissions are granted before the application exists. An analytics
 * listener then collects event names into one shared list. idleUntil runs the main looper until an
 * event or log line shows up, or fails after 30 s. Two tests start the whole app through AppHost;
 * the others call mediation pieces directly: a show with a callback recorder, a bid loader's
 * format and a native container's layout.
 */
package com.seldatro.english.grammar.ads

import ads.AdInfo
import ads.AdType
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.paywall.AppStore
import com.cleversolutions.ads.AdCallback
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.inmobi.ads.InMobiInterstitial
import com.seldatro.english.grammar.MyApp
import com.velvovik.adapters.exchange.api.data.AdFormat
import com.velvovik.adapters.exchange.bridge.ExchangeBidLoader
import com.velvovik.internal.RemoteData
import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.internal.impl.NativeAdContainer
import com.velvovik.internal.mediation.AdRequestController
import com.velvovik.mediation.MediationData
import host.AppHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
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
import java.util.Collections

/**
 * The start-up interstitial: MyApp's mediation start, the load, the show as the placeholder, the analytics events.
 * It runs in a sandbox of its own (its own package instrumented), as in a process of its own: Firebase Analytics'
 * measurement, once started in a sandbox by a test that ended before its start-up ran on the main looper, hands
 * no more events to its listeners there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.seldatro.english.grammar.ads"])
class StartupAdTest {
    /**
     * The servers must be up before MyApp starts, so they start once for the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = AppHost.startServers()
    }

    /** The analytics events logged, as Firebase Analytics hands them to its listeners. */
    private val events: MutableList<String> = Collections.synchronizedList(ArrayList())

    @Before
    fun newProcess() {
        // A new process starts with the splash, which the start-up ad ends; earlier tests ran in this one.
        AppStore.showSplashScreen.value = true
        // getApplication on the next line creates MyApp, so the permissions must be granted first.
        AppHost.install()
        AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication())
            .registerOnMeasurementEventListener { _, name, _, _ -> events.add(name) }
    }

    /**
     * Sleeps 10 ms between looper runs so background threads can move on.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checks once more after the loop, so a condition met right at the deadline still passes.
        assertTrue("timed out", condition())
    }

    @Test
    fun theInterstitialShowsAtStartAsThePlaceholderAndClosesBackToTheMainScreen() {
        // Close ad is not tapped, so the placeholder is still up; settle leaves its delayed close
        // unrun while it is up.
        val host = AppHost().start()
        val screen = host.screen()
        assertTrue("[History Corrector] *" in screen)
        // The placeholder line is the last screen line and holds a clickable Close ad; on failure
        // the message shows that line.
        assertTrue(screen.last(), screen.last().matches(Regex("ad \"inmobi-placeholder\": Advertisement \\(InMobi .*\\) \\[Close ad]")))
        idleUntil { "ad_loaded" in events }

        // tap looks in the placeholder before the Compose tree, so this clicks its own Close ad.
        host.tap("Close ad")
        assertNull(host.adPlaceholder())
        assertTrue("[History Corrector] *" in host.screen())
        // Closing the ad leaves the activity running.
        assertFalse(host.activity.isFinishing)
    }

    @Test
    fun aLoadFailingInEveryNetworkLogsAdLoadFailAndTheAppGoesOn() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the load fails in every network; the test then waits for both
        // the load failure and the failed show.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val host = AppHost().start()
        idleUntil { "ad_load_fail" in events && "ad_fail_show" in events }
        assertNull(host.adPlaceholder())
        assertTrue("[History Corrector] *" in host.screen())

        // The Writer tab still works after the failed ad, which shows the app carries on.
        host.tap("Writer")
        assertTrue("[Tests Writer] *" in host.screen())
    }

    /**
     * Records each callback as a line, so their order can be compared.
     */
    private class Recorder : AdCallback {
        val events = mutableListOf<String>()
        override fun onAdShown(ad: AdInfo) { events += "shown ${ad.network} ${ad.cpm}" }
        override fun onAdShownFailed(error: String) { events += "failed $error" }
        override fun onClosed() { events += "closed" }
    }

    @Test
    fun theBidBeatsTheWaterfallFloorAndThePlaceholderClosesAfterItsTime() {
        // A plain Activity is enough here; building it creates MyApp, whose mediation start logs
        // onAdLoaded under the ContentValues tag once an ad has loaded.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idleUntil { "onAdLoaded" in ShadowLog.getLogsForTag("ContentValues").map { it.msg } }

        val callback = Recorder()
        // mediationManager is non-null only after MyApp started mediation, which the wait above
        // ensures.
        MyApp.mediationManager!!.showAd(activity, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in network bids 1.0, above the waterfall's 0.5 floor.
        assertEquals(listOf("shown InMobi 1.0"), callback.events)
        assertNotNull(activity.window.decorView.findViewWithTag<View>(InMobiInterstitial.PLACEHOLDER_TAG))

        // Moving the clock forward by DISPLAY_MILLIS runs the placeholder's scheduled close, which
        // removes it and calls onClosed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InMobiInterstitial.DISPLAY_MILLIS))
        assertNull(activity.window.decorView.findViewWithTag<View>(InMobiInterstitial.PLACEHOLDER_TAG))
        assertEquals(listOf("shown InMobi 1.0", "closed"), callback.events)
    }

    @Test
    fun aBannerBidIsAskedForAsABanner() {
        val settings = object : MediationData {
            override val network = "CASExchange"
            override fun getServerExtras() = JSONObject()
        }
        // The controller gets empty remote data and no floors; only the loader's format is
        // checked.
        val controller = AdRequestController(AdType.Banner, RemoteData(JSONObject()), FloatArray(0))
        val request = BiddingRequest(BiddingManager(AdType.Banner, arrayOf(), controller), RuntimeEnvironment.getApplication())
        val loader = ExchangeBidLoader("banner", 1, settings)

        loader.load(request)
        // config is set by load and holds only the banner format.
        assertEquals(setOf(AdFormat.BANNER), loader.config!!.adFormats)
    }

    @Test
    fun aNativeContainerTakesItsInnerLayoutBackFromTheFrameItWasEmbeddedIn() {
        val context = RuntimeEnvironment.getApplication()
        val container = object : NativeAdContainer(context) {}
        container.embedInto(FrameLayout(context))

        // After removeAllViews, the inner layout is back inside the container as its only child.
        container.removeAllViews()
        assertSame(container, container.innerLayout.parent)
        assertEquals(1, container.childCount)
    }
}
