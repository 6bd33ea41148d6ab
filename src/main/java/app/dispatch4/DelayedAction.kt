/*
 * Runs one of many deferred actions, chosen by the integer kind, on an untyped target, so one
 * Runnable type can be posted to a Handler or executor for every case. Each branch first casts
 * target to the type it expects, and a mismatch throws ClassCastException at that cast. Many kinds
 * only pass the target to a static method of its own class. The others count down counters,
 * release video surfaces, replay hover events, flush accessibility changes, load an emoji font,
 * flush event parameters, build a native banner, fail a timed-out creative load, or update browser
 * and close controls. The largest branch, kind 25, measures how much of an ad view is on screen,
 * applies a dwell time per monitor, reports to a callback and posts itself again every 200 ms
 * until it is done.
 */
package app.dispatch4

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.adapty.internal.utils.LifecycleManager
import com.adapty.ui.internal.cache.CacheCleanupService
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity
import com.facebook.appevents.l_2
import com.facebook.w_2
import compat.OrdinalCompare
import compose.AccessibilityDelegate
import app.dispatch2.HoverEventView
import core.KindComparator
import emoji.FontRequestWaiter
import events.PendingEventHolder
import files.FontFileReader
import images.ImageHolder
import jobs.PendingJob
import listeners.VisibilityCallback
import logging.DebugLog
import metadata.MetadataRepo
import overlay.CloseIconRunner
import playback.SurfaceListener
import app.rallafen.RallaFenHost
import sg.bigo.ads.api.NativeAd
import storage.EventParamSource
import storage.FileStore
import sync.CountdownLatch
import tasks.DeferredTask
import typeface.TypefaceFactory
import app.ui3.UiHelpers
import spherical.SphericalSurfaceView
import work.QueuedWork
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// kind selects which deferred action run() performs on target
class DelayedAction( val target: Any, val kind: Int) : Runnable {
    /**
     * Wraps a function so that run() takes branch 11 and calls invoke() on it; any value the
     * function returns is discarded.
     */
    constructor(function: Function0<*>) : this(function, 11) /*kind 11: lambda that needs invoke()*/

    /**
     * Any kind outside 0 to 28 falls to the else branch, which expects a CloseIconRunner as
     * target.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The count is decremented before it is tested, so the listener fires only when
                // the count goes from 1 to 0. A count already at 0 becomes -1 and throws, and the
                // message shows that new negative value.
                val cache = target as SessionCacheManager
                val n = --cache.pendingCount
                if (n <= 0) {
                    if (n < 0) {
                        throw IllegalStateException(cache.pendingCount.toString())
                    }
                    cache.listener.onCountReachedZero()
                }
            }

            1 -> {
                // The output surface of every listener's player is set to null before the release,
                // so no player is left holding the Surface being released. Listeners are only
                // touched when a surface exists.
                val holder = target as SphericalSurfaceView
                val surface = holder.surface
                if (surface != null) {
                    for (listener in holder.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.player.setOutputSurface(null)
                    }
                }
                // Both fields are nulled after release, so a second run finds nothing to release
                // and does nothing.
                holder.surfaceTexture?.release()
                surface?.release()
                holder.surfaceTexture = null
                holder.surface = null
            }

            2 -> {
                // remaining and cancelled are read and changed only under the latch lock, and a
                // cancelled latch ignores further runs. Example: remaining 1 becomes 0 and
                // completes the latch, while a further run takes it to -1 and fails it with
                // IllegalStateException.
                val latch = target as CountdownLatch
                synchronized(latch.lock) {
                    if (latch.cancelled) return@run
                    val n = --latch.remaining
                    if (n <= 0) {
                        if (n < 0) latch.fail(IllegalStateException())
                        else latch.complete()
                    }
                }
            }

            3 -> {
                // The pending flag is cleared first. The stored previous event must exist, or !!
                // throws NullPointerException, and it must be ACTION_HOVER_EXIT, or
                // IllegalStateException is thrown before anything is sent.
                val view = target as HoverEventView
                view.hoverExitPending = false
                val event = view.previousHoverEvent!!
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.sendHoverEvent(event)
            }

            4 -> {
                // Layout runs before the semantics check, so the check sees the new measurements.
                // Each step has its own trace section, which is ended in finally even when the
                // step throws.
                val delegate = target as AccessibilityDelegate
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // This flag is only reached when both steps above return normally, so a throw
                // leaves it set.
                delegate.checkingForSemanticsChanges = false
            }

            5 -> {
                loadFontTypeface()
            }

            6 -> flushPendingEvents()

            // Kinds 7 to 9 hand the target to the static execute method of its own class.
            7 -> DeferredTask.execute(target as DeferredTask)
            8 -> PendingJob.execute(target as PendingJob)
            9 -> QueuedWork.execute(target as QueuedWork)

            10 -> {
                // If c is 0, d is set and ON_PAUSE goes to h. Then, if b is 0 and d is set,
                // ON_STOP follows and f is set. Because d may have just been set, one run can send
                // both events, always pause before stop.
                val lifecycle = target as androidx.lifecycle.K_2
                val started = lifecycle.c
                val registry = lifecycle.h

                if (started == 0) {
                    lifecycle.d = true
                    registry.e(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (lifecycle.b == 0 && lifecycle.d) {
                    registry.e(androidx.lifecycle.n_2.ON_STOP)
                    lifecycle.f = true
                }
            }

            11 -> (target as Function0<*>).invoke()

            // Kinds 12 to 22 each call a static method of the target's class with the target as
            // argument. Kind 17 instead passes the message to a static method of
            // MessagingServiceImpl.
            12 -> com.ironsource.adapters.yandex.banner.b_2.c(target as com.ironsource.adapters.yandex.banner.b_2)

            13 -> LifecycleManager.a(target as LifecycleManager)

            14 -> CacheCleanupService.a(target as CacheCleanupService)

            15 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)

            16 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)

            17 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)

            18 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)

            19 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)

            20 -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2)

            21 -> MaxNativeAdView.c(target as MaxNativeAdView)

            22 -> MaxAdPlacer.c(target as MaxAdPlacer)

            23 -> { // Builds the native banner from the loaded Bigo ad
                val adapter = target as com.velvovik.adapters.bigo.e_2
                // Nothing happens unless t holds a NativeAd.
                val loadedAd = adapter.t as? NativeAd
                if (loadedAd != null) {
                    val banner = com.velvovik.adapters.bigo.f_2()
                    banner.q = loadedAd
                    banner.a_5 = loadedAd.getTitle()
                    banner.b = loadedAd.getDescription()
                    banner.c = loadedAd.getCallToAction()
                    // Takes the warning text when it is non-empty, otherwise the advertiser text
                    // when that is non-empty, otherwise null.
                    banner.i = loadedAd.getWarning().takeIf { it.isNotEmpty() }
                        ?: loadedAd.getAdvertiser().takeIf { it.isNotEmpty() }
                    banner.l = loadedAd.getCreativeType() == NativeAd.CreativeType.VIDEO
                    // An ad with an icon gets a transparent placeholder drawable in d; without an
                    // icon, d keeps its default.
                    if (loadedAd.hasIcon()) {
                        banner.d = ColorDrawable(Color.TRANSPARENT)
                    }
                    banner.p = 0
                    // The view made by d is stored in u even when it is null, but v is only
                    // updated when a view was actually made.
                    val view = banner.d(adapter, adapter.getSize())
                    adapter.u = view
                    if (view != null) {
                        adapter.v = banner
                    }
                }
            }

            24 -> {
                val factory = target as com.velvovik.adapters.exchange.rendering.loading.a_2
                // Unless g is already 3, g becomes 4 and an error with a timeout message is
                // reported to d; when g is 3 this run does nothing.
                if (factory.g != 3) {
                    factory.g = 4
                    factory.d.a(
                        com.velvovik.adapters.exchange.api.exceptions.a_2(
                            "SDK internal error",
                            "Creative factory Timeout"
                        )
                    )
                }
            }

            25 -> { // Exposure check, reposted until all monitors are satisfied
                val tracker = target as com.velvovik.adapters.exchange.rendering.models.d_2
                // The view is held only weakly. Once it has been collected, tracker.d() is called
                // and this run stops without posting again.
                val view = (tracker.f as WeakReference<*>).get() as View?
                if (view == null) {
                    tracker.d()
                    return
                }

                val monitors =
                    tracker.g as ArrayList<com.velvovik.adapters.exchange.rendering.utils.helpers.d_2>
                // all() is true for an empty list, so with no monitors and tracker.b false the run
                // returns here without measuring anything.
                val exposed = monitors.all { it.b.c }
                val allCompleted = !tracker.b
                if (exposed && allCompleted) return

                var collapseBox = false
                for (monitor in monitors) {
                    // Cleared on every monitor pass, so tracker.c stays false for the repost check
                    // at the end unless something else sets it in the meantime.
                    tracker.c = false
                    val exposure = monitor.c
                    exposure.b = WeakReference(view)

                    // Each monitor starts from a zero fraction and an empty rect. This result is
                    // only replaced when the view is shown, focused and not fully transparent, j
                    // returns true and some area stays visible.
                    var exposureArea = com.velvovik.adapters.exchange.rendering.utils.exposure.a_2()
                    exposureArea.a = 0.0f
                    exposureArea.b = Rect()
                    exposureArea.c = null

                    view.getDrawingRect(exposure.c as Rect)
                    // exposure.c starts as the view's full drawing rect in its own coordinates,
                    // and the occluder list is emptied before this pass.
                    val occluders = exposure.d as ArrayList<Rect>
                    occluders.clear()
                    if (view.isShown && view.hasWindowFocus() && view.alpha != 0.0f) {
                        val visitParent = exposure.j(view.parent as ViewGroup?, view) // visitParent: collect occluding views
                        val bounds = Rect(exposure.c as Rect)
                        if (!bounds.isEmpty) {
                            // list1 holds the pieces still visible. For each occluder, w_2.h fills
                            // list2 from list1, and then the two lists swap. If list2 comes back
                            // empty, the view counts as fully covered: exposure.c becomes an empty
                            // rect and collapseBox stays false.
                            var list1 = ArrayList<Rect>()
                            var list2 = ArrayList<Rect>()
                            list1.add(exposure.c as Rect)
                            var covered = false
                            for (occluder in occluders) { // Figure out what impact each occlusion has on the overall visible area of the ad.
                                w_2.h(occluder, list1, list2, 0)
                                list1.clear()
                                if (list2.isEmpty()) {
                                    exposure.c = Rect()
                                    covered = true
                                    break
                                }
                                val tmp = list1
                                list1 = list2
                                list2 = tmp
                            }
                            // The visible rect is the bounding union of the pieces left, so gaps
                            // between them count as visible. Example: (0,0,100,50) and
                            // (0,60,100,100) give (0,0,100,100).
                            if (!covered) {
                                // Visible rect is the union of all rects.
                                var visibleRect = Rect()
                                for (j in list1.indices) {
                                    val rect = list1[j]
                                    if (j == 0) {
                                        visibleRect = rect
                                    } else {
                                        visibleRect.union(rect)
                                    }
                                }
                                // When occlusion shrank the rect, the occluders are compacted in
                                // place. Each one that overlaps the visible rect is kept, clipped
                                // to it if it sticks out, and moved down by k, the number dropped
                                // so far. The last k slots are then removed. Example: [A outside,
                                // B inside] gives k=1, B moves to index 0 and the size becomes 1.
                                if (bounds != visibleRect) {
                                    exposure.c = visibleRect
                                    val total = occluders.size
                                    var i = 0
                                    var k = 0
                                    while (i < total) {
                                        val r1 = occluders[i]
                                        val r2 = Rect(visibleRect)
                                        if (r2.intersect(r1)) {
                                            if (!visibleRect.contains(r1)) {
                                                occluders[i - k] = r2 // r2 is the portion of r1 covered by visibleRect.
                                            } else if (k > 0) {
                                                occluders[i - k] = r1
                                            }
                                        } else {
                                            k++ // r1 lies outside the visible rect and is dropped.
                                        }
                                        ++i
                                    }
                                    if (k > 0) {
                                        occluders.subList(total - k, total).clear()
                                    }
                                }
                                // Set whenever some area stays visible, whether or not the rect
                                // shrank.
                                collapseBox = true
                            }
                        }
                        DebugLog.log(2, "b", "exposure: visitParent $visitParent collapseBox $collapseBox")
                        // Only when j returned true and some area stays visible is a fraction
                        // computed; otherwise a stays 0.
                        if (visitParent && collapseBox) {
                            val areas = if (occluders.isEmpty()) {
                                ArrayList<Rect>()
                            } else {
                                // Each round sorts the remaining occluders with comparator kind
                                // 19, takes the first into output and lets w_2.h fill the next
                                // round's list from the rest. The loop ends only when that list
                                // comes back empty.
                                var outerArea = ArrayList<Rect>(occluders)
                                var intersectAreas = ArrayList<Rect>()
                                val output = ArrayList<Rect>()
                                val compare = KindComparator(19)
                                while (outerArea.size > 0) {
                                    Collections.sort(outerArea, compare)
                                    val rect = outerArea[0]
                                    output.add(rect)
                                    w_2.h(rect, outerArea, intersectAreas, 1)
                                    val tmp = ArrayList(outerArea)
                                    tmp.clear()
                                    outerArea = intersectAreas
                                    intersectAreas = tmp
                                }
                                output
                            }

                            // Calculate the exposed percentage
                            val maxVolume = (view.height * view.width).toFloat()
                            val currVolume = ((exposure.c as Rect).height() * (exposure.c as Rect).width()).toFloat()
                            var occlusionVolume = 0f
                            for (rec in areas) {
                                occlusionVolume += (rec.height() * rec.width()).toFloat()
                            }

                            exposureArea = com.velvovik.adapters.exchange.rendering.utils.exposure.a_2()
                            // Fraction = (visible area - summed output areas) / full view area.
                            // Example: for a 200x100 view, a visible 200x80 and one 50x20 rect,
                            // (16000-1000)/20000 = 0.75. A view of zero area makes this a float
                            // division by zero, which gives NaN or infinity rather than throwing.
                            exposureArea.a = (currVolume - occlusionVolume) / maxVolume
                            exposureArea.b = exposure.c as Rect
                            exposureArea.c = areas
                        }
                    }

                    DebugLog.log(2, monitor.a, exposureArea.toString())
                    val policy = monitor.b
                    // Unless policy.e equals 1 or 6 by OrdinalCompare.equal, visibility is the
                    // percentage against the threshold: a=0.75 gives 75 >= 50 for a threshold of
                    // 50. For 1 and 6 the view must be shown, focused, have a global visible rect
                    // and a grandparent and have non-zero size, and then the width times the
                    // height of that rect, each converted through l_2.p, is compared with the
                    // threshold.
                    val sameMode = OrdinalCompare.equal(policy.e, 1)
                    val threshold = policy.b
                    val visible: Boolean = if (!sameMode && !OrdinalCompare.equal(policy.e, 6)) {
                        exposureArea.a * 100.0f >= threshold
                    } else {
                        val visibleRect = monitor.d
                        if (!(view.isShown && view.hasWindowFocus()) || !view.getGlobalVisibleRect(visibleRect)) {
                            false
                        } else {
                            val viewParent = view.parent
                            if (viewParent == null || viewParent.parent == null || view.width <= 0 || view.height <= 0) {
                                false
                            } else {
                                val widthDp = l_2.p(view.context, visibleRect.width().toFloat())
                                (l_2.p(view.context, visibleRect.height().toFloat()) * widthDp).toLong() >= threshold
                            }
                        }
                    }

                    var hasViewBecomeVisible = false
                    // d holds Long.MIN_VALUE until the first visible pass stamps it, and it is not
                    // reset when the view is hidden. Once a milliseconds have passed since then, c
                    // is set, and hasViewBecomeVisible is true only on the pass where c goes from
                    // false to true. Example: with a=1000 and a stamp at 5000, a pass at 6100
                    // reports it, and later passes do not.
                    if (visible) {
                        // handleDwell
                        if (policy.d == Long.MIN_VALUE) {
                            policy.d = SystemClock.uptimeMillis()
                        }
                        if (policy.d != Long.MIN_VALUE && SystemClock.uptimeMillis() - policy.d >= policy.a) {
                            hasViewBecomeVisible = !policy.c
                            policy.c = true
                        }
                    }

                    val visibility = com.velvovik.adapters.exchange.rendering.models.internal.f_2(
                        exposureArea,
                        visible,
                        hasViewBecomeVisible
                    )

                    // The handlers below read visibility.b as the visible flag and visibility.c as
                    // the flag for having just become visible, in the order the constructor
                    // receives them; callback.kind chooses which handler runs.
                    val callback = tracker.j as VisibilityCallback?
                    if (callback != null) {
                        when (callback.kind) {
                            25 -> { // Ad view
                                val adapter = callback.target as com.velvovik.adapters.exchange.api.rendering.g_2
                                val isVisible = visibility.b
                                // When the view is visible and k is 2, k becomes 3 and b.h() is
                                // called; in every other case the visible flag goes to c.
                                if (isVisible && adapter.k == 2) {
                                    val state = adapter.k
                                    if (state != 2) {
                                        DebugLog.log(3, "e", "play() can't play " + com.adapty.a_2.B(state))
                                    } else {
                                        adapter.k = 3
                                        adapter.b.h()
                                    }
                                    DebugLog.log(3, "e", "handleVisibilityChange: auto show " + com.adapty.a_2.B(adapter.k))
                                } else {
                                    adapter.c(isVisible)
                                }
                            }
                            27 -> { // Web View
                                val listener = callback.target as com.velvovik.adapters.exchange.rendering.models.e_2
                                val isVisible = visibility.b
                                // An impression is only sent on the pass where the dwell time was
                                // first met, while focus changes are forwarded on every pass.
                                if (visibility.c && isVisible) {
                                    DebugLog.log(3, "i", "Impression fired")
                                    listener.c.a(com.velvovik.adapters.exchange.rendering.models.g_2.IMPRESSION)
                                }
                                (listener.i as com.velvovik.adapters.exchange.rendering.views.webview.e_2)
                                    .onWindowFocusChanged(isVisible)

                                val webViewBase =
                                    listener.i as com.velvovik.adapters.exchange.rendering.views.webview.e_2
                                val midlet = webViewBase.o
                                if (midlet != null && midlet.getMRAIDInterface() != null) {
                                    val d = webViewBase.o.getMRAIDInterface().d
                                    val exposureLog = visibility.a.toString()
                                    // The script call is only made when the exposure string
                                    // differs from the one stored last in d.d.f, which is then
                                    // updated, so an unchanged exposure is not sent twice.
                                    if (!TextUtils.equals(
                                            exposureLog,
                                            d.d.f as String
                                        )
                                    ) {
                                        d.e(String.format("mraid.onExposureChange('%1\$s');", exposureLog))
                                        d.d.f = exposureLog
                                    }
                                }
                            }
                            else -> { // Video
                                val player = callback.target as com.velvovik.adapters.exchange.rendering.video.i_2
                                // The impression event is sent, then j.d() is called and j is
                                // cleared, only on a pass where the dwell time was just met while
                                // visible.
                                if (visibility.b && visibility.c) {
                                    val impressionEvent =
                                        com.velvovik.adapters.exchange.rendering.video.f_2.AD_IMPRESSION
                                    player.k.b(impressionEvent)
                                    player.j.d()
                                    player.j = null
                                }
                            }
                        }
                    }
                    // Reset so that the occlusion result of the next monitor starts from false.
                    collapseBox = false
                }

                // Stops when every policy has c set and tracker.b is false, or when tracker.c is
                // already true. Otherwise it marks tracker.c and posts h again after 200 ms, and
                // tracker.c then blocks further posts until a new pass clears it.
                if (monitors.all { it.b.c } && allCompleted || tracker.c) return
                tracker.c = true
                (tracker.i as Handler).postDelayed(tracker.h as DelayedAction, 200L)
            }

            26 -> {
                // Reports CLICK to the target's c.
                com.velvovik.adapters.exchange.rendering.models.g_2.CLICK.let {
                    (target as com.velvovik.adapters.exchange.rendering.models.e_2).c.a(it)
                }
            }

            27 -> {
                // The image is cleared to a transparent color only when the holder still has an
                // ImageView; a null one is skipped.
                val image = (target as ImageHolder).imageView as ImageView?
                if (image is ImageView) image.setImageResource(android.R.color.transparent)
            }

            28 -> { // updateNavigationButtonsState
                val navButtons = target as com.velvovik.adapters.exchange.rendering.views.browser.c_2
                val controls = navButtons.k
                // Each button's background depends on whether the activity's web view can go back
                // or forward. A null web view counts as unable, and a null k only logs a warning.
                if (controls == null) {
                    DebugLog.warn("b", "updateNavigationButtonsState: Unable to update state. browserControlsEventsListener is null")
                } else {
                    if ((controls.activity as AdBrowserActivity).b?.canGoBack() == true) {
                        navButtons.c.setBackgroundResource(2131231132)
                    } else {
                        navButtons.c.setBackgroundResource(2131231133)
                    }
                    val webView = (navButtons.k.activity as AdBrowserActivity).b
                    if (webView?.canGoForward() == true) {
                        navButtons.d.setBackgroundResource(2131231136)
                    } else {
                        navButtons.d.setBackgroundResource(2131231137)
                    }
                }
            }

            else -> { // Shows the close icon of the interstitial
                // This cast is outside the try, so a wrong target type still throws from run().
                val runner = target as CloseIconRunner
                try {
                    val innerAd =
                        runner.interstitialView as com.velvovik.adapters.exchange.rendering.views.interstitial.d_2
                    // If w is set, k is shown. Otherwise l is shown, or, while l is still null,
                    // VISIBLE is stored in s. Any exception after the cast is logged instead of
                    // thrown.
                    if (innerAd.w) {
                        innerAd.k.setVisibility(View.VISIBLE)
                    } else {
                        val closeButton = innerAd.l
                        if (closeButton != null) {
                            closeButton.setVisibility(View.VISIBLE)
                        } else {
                            innerAd.s = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    com.adapty.a_2.t(e, StringBuilder("Failed to render custom close icon: "), "b")
                }
            }
        }
    }

    /**
     * Fetches the font, builds the emoji metadata from it and reports the result
     * to the waiter's callback.
     */
    private fun loadFontTypeface() {
        // Returns without fetching when the callback is already null, checked under the lock.
        val waiter = target as FontRequestWaiter
        synchronized(waiter.lock) {
            if (waiter.callback == null) return
        }
        // Any Throwable in this block, including a non-zero result code or a missing typeface or
        // font buffer, becomes the failure that is reported through x. Success reports through y
        // and returns early, so x is never called as well. Both paths call cleanUp after leaving
        // the lock.
        val failure = try {
            val fonts = waiter.fetchFonts()
            val resultCode = fonts.resultCode
            if (resultCode == 2) synchronized(waiter.lock) {}
            if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")

            val metadataRepo = try {
                // Trace sections are ended in finally blocks, so a throw while building the
                // typeface or the repo still ends them before the failure is reported.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = waiter.context
                val fontInfos = arrayOf(fonts)
                l_2.j("TypefaceCompat.createFromFontInfo")
                val typeface: Typeface? = try {
                    TypefaceFactory.impl.c(context, fontInfos, 0)
                } finally {
                    Trace.endSection()
                }
                // The font file at the fetched uri is memory-mapped; both the buffer and the
                // typeface must be non-null before the repo is built.
                val fontBuffer = FontFileReader.mmap(waiter.context, fonts.uri)
                if (fontBuffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataRepo(
                        typeface,
                        UiHelpers.readFontMetadata(fontBuffer)
                    )
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The callback is read again under the lock, so a callback cleared during the long
            // load gets no result.
            synchronized(waiter.lock) {
                waiter.callback?.y(metadataRepo)
            }
            waiter.cleanUp()
            return
        } catch (throwable: Throwable) {
            throwable
        }
        synchronized(waiter.lock) {
            waiter.callback?.x(failure)
        }
        waiter.cleanUp()
    }

    /**
     * Clears the pending task reference, then reads the parameters, and writes them only if they
     * were marked as changed.
     */
    private fun flushPendingEvents() {
        val batch = target as PendingEventHolder
        (batch.pendingTask as AtomicReference<Any?>).set(null)
        var params: Map<*, *>? = null
        // Checking the mark, taking the snapshot and clearing the mark all happen together under
        // the holder's monitor, so each marked state is snapshotted once. The file write runs
        // outside this lock.
        synchronized(batch) {
            val internal = batch.pendingParams as AtomicMarkableReference<EventParamSource>
            if (internal.isMarked) {
                // The same reference is kept but unmarked, so a second run with no new mark writes
                // nothing.
                params = internal.reference.snapshot()
                internal.set(internal.reference, false)
            }
        }
        val snapshot = params
        if (snapshot != null) {
            val runtime = batch.host as RallaFenHost
            val store = runtime.store as FileStore
            // Writes the snapshot with the host's primary string and the holder's scope; when the
            // mark was clear, nothing is written.
            store.write(runtime.primary as String, snapshot, batch.scope)
        }
    }
}
