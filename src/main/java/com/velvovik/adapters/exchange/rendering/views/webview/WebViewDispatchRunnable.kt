/*
 * Bundles many small, unrelated jobs into one Runnable, where the integer kind chooses which
 * branch run() executes against the single target object. The caller must pair each kind with a
 * target of the type that branch casts to, or run() throws a ClassCastException. Several branches
 * read or change process-wide state kept on ServiceLocator and FullScreenContentWrapper, such as
 * the current full-screen session, the return-to-app ad and the last-shown time. Kinds 10 and
 * above only pass the target to a static method of another class, and any kind above 28 falls to
 * the final branch.
 */
package com.velvovik.adapters.exchange.rendering.views.webview

import logutil.DebugLog
import tasks.IndexedTask
import util.TaskUtils
import logging.ErrorLog
import app.paywall.AdShowCallback
import ads.AdType
import settings.AdSettings

import android.app.Application
import android.net.Network
import android.net.Uri
import android.util.Log
import android.webkit.WebView

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.velvovik.adapters.exchange.rendering.models.AdCreative
import com.velvovik.adapters.exchange.rendering.models.HtmlCreative
import com.velvovik.adapters.exchange.rendering.video.ReferenceHolder
import com.velvovik.adapters.pangle.PAGBannerAdWrapper
import com.velvovik.adapters.pangle.PangleNativeContent
import com.velvovik.adapters.vungle.VungleNativeAgent
import com.velvovik.adapters.vungle.VungleNativeContent
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.impl.ManagerSession
import com.velvovik.internal.impl.NativeAdContainer
import com.velvovik.internal.services.ActivityTracker
import com.velvovik.internal.services.NetworkInfoService
import com.velvovik.internal.services.ServiceLocator
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Ca_2
import com.inmobi.media.I6_2
import com.inmobi.media.Ic
import com.inmobi.media.J2_2
import com.inmobi.media.K1_2
import com.inmobi.media.K9_2
import com.inmobi.media.N_2
import com.inmobi.media.O0_2
import com.inmobi.media.P_2
import com.inmobi.media.S2_2
import com.inmobi.media.a2_2
import com.inmobi.media.cd
import com.inmobi.media.d4
import com.inmobi.media.dd
import com.inmobi.media.f1_2
import com.inmobi.media.j1_2
import com.inmobi.media.n0_2
import com.inmobi.media.o0_2
import com.inmobi.media.q1_2
import com.unity3d.mediation.banner.LevelPlayBannerAdView

import java.lang.ref.WeakReference
import java.net.URL
import java.util.regex.Pattern

import kotlin.math.max

import org.json.JSONObject

/**
 * target is held untyped and cast only inside run(), so the same class can carry any of the target
 * types the branches expect.
 */
class WebViewDispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Builds a kind-1 task, so run() goes down the HTML creative branch with the given container
     * as target.
     */
    constructor(asset: WebViewContainer, text: String) : this(asset, 1)

    /**
     * Performs exactly one branch per call, so a single instance does the same work each time it
     * is run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val renderer = target as MraidWebView
                try {
                    // Any exception is caught and logged with its full stack trace, so a failing
                    // MRAID expand does not escape run() and reach the thread that runs this task.
                    renderer.initMraidExpanded()
                } catch (e: Exception) {
                    DebugLog.error(renderer.logTag, "initMraidExpanded failed: ${Log.getStackTraceString(e)}")
                }
            }

            1 -> {
                // If the container's ad view has no creative listener, the branch does nothing, so
                // neither the event is tracked nor the follow-up task posted.
                val listener = (target as WebViewContainer).adView.creativeListener
                if (listener != null) {
                    val creative: AdCreative = listener as HtmlCreative
                    // The event is tracked right away on this thread, while the next line queues
                    // an IndexedTask with index 26 on the creative's MraidWebView so it runs later
                    // in that view's message queue.
                    creative.creativeModel.eventTracker.trackEvent()
                    (creative.creativeView as MraidWebView).post(IndexedTask(creative, 26))
                }
            }

            2 -> {
                (target as LevelPlayBannerAdView).destroy()
            }

            3 -> {
                // A native view is built only when the loaded ad is a PAGNativeAd; for any other
                // loaded object, or null, nativeView keeps its old value.
                val bannerAd = target as PAGBannerAdWrapper
                (bannerAd.loadedAd as? PAGNativeAd)?.let {
                    bannerAd.nativeView = PangleNativeContent(it, bannerAd).createView(bannerAd, bannerAd.size)
                }
            }

            4 -> {
                val container = target as VungleNativeAgent
                val nativeAd = container.loadedAd
                if (nativeAd != null) {
                    val adManager = VungleNativeContent()
                    adManager.nativeAd = nativeAd
                    // Each text field maps an empty string to null, so for example an empty title
                    // leaves headline null rather than blank.
                    adManager.headline = nativeAd.adTitle.ifEmpty { null }
                    adManager.body = nativeAd.adBodyText.ifEmpty { null }
                    adManager.callToAction = nativeAd.adCallToActionText.ifEmpty { null }
                    adManager.starRating = nativeAd.adStarRating
                    adManager.sponsoredText = nativeAd.adSponsoredText.ifEmpty { null }
                    // The icon string is parsed into a Uri only when it is non-empty; otherwise
                    // iconUri stays null.
                    adManager.iconUri = nativeAd.appIcon.ifEmpty { null }?.let { Uri.parse(it) }
                    adManager.contentType = 0
                    // container.content is set to the adapter only when createView produced a
                    // view, so content and nativeView are assigned together or content is left
                    // unchanged.
                    container.nativeView = adManager.createView(container, container.size)
                    if (container.nativeView != null) {
                        container.content = adManager
                    }
                }
            }

            5 -> {
                val session = target as FullScreenContentWrapper
                // Acts only when this session is still the current full-screen content; if another
                // session has replaced it, nothing happens.
                if (session == FullScreenContentWrapper.current) {
                    // The pending callback is cleared before the session is torn down, and an
                    // error is logged saying the impression failed because the launcher activity
                    // restarted.
                    FullScreenContentWrapper.pendingCallback = null
                    Log.println(
                        Log.ERROR, session.owner.logTag(),
                        ": Restart launcher activity so impression failed"
                    )
                    // The agent is read before detach and finish, so the same instance is handed
                    // to destroyAgent after the session has been detached and finished.
                    val agent = session.agent
                    session.detach()
                    session.finish(0, null)
                    session.destroyAgent(agent)
                }
            }

            6 -> {
                (target as NativeAdContainer).isSelected = true
            }

            7 -> {
                val application = target as Application
                // initialize is skipped when the lowest bit of ServiceLocator.flags is already
                // set.
                if ((ServiceLocator.flags and 1) != 1) {
                    ServiceLocator.initialize(application)
                }
            }

            8 -> {
                val lifecycle = target as ActivityTracker
                // The resume logic runs only on a paused-to-resumed change, so a second resume
                // without a pause in between skips straight to the background check below.
                if (lifecycle.isPaused) {
                    lifecycle.isPaused = false
                    if (ServiceLocator.isDebugMode)
                        Log.d("CAS.AI", "Activity Resumed")

                    // Stores the resume time in milliseconds on the tracker.
                    lifecycle.resumedAt = System.currentTimeMillis()

                    val activity = ServiceLocator.activityTracker.currentActivity()
                    if (activity != null) {
                        val returnToAppAd = ServiceLocator.returnToAppAd
                        if (returnToAppAd != null) {
                            // A set skipNext flag swallows exactly one resume: it is cleared and
                            // no ad is considered this time.
                            if (returnToAppAd.skipNext) {
                                returnToAppAd.skipNext = false
                            } else {
                                // The manager is held weakly, so a collected manager reads as null
                                // and the return-to-app ad is dropped below.
                                val reference = (returnToAppAd.managerRef as ReferenceHolder).reference
                                val manager = reference?.get() as ManagerSession?
                                if (manager == null) {
                                    if (ServiceLocator.isDebugMode)
                                        Log.d("CAS.AI", "Destroy Return to App Ad with no Mediation manager")
                                    ServiceLocator.returnToAppAd = null
                                } else if (FullScreenContentWrapper.current == null) {
                                    val interstitialFlag = AdType.Interstitial.flag()
                                    // The manager must have the interstitial bit set in
                                    // enabledTypes, and the current time must have reached
                                    // minReturnTime before the gap since the last ad is checked.
                                    if ((manager.enabledTypes and interstitialFlag) == interstitialFlag) {
                                        val currentTimestamp = System.currentTimeMillis()
                                        if (currentTimestamp >= returnToAppAd.minReturnTime) {
                                            val durationFromLastAd =
                                                currentTimestamp - FullScreenContentWrapper.lastShownTime.get()
                                            // Interval in seconds from settings, at least one minute
                                            val timeLimit = max(
                                                (AdSettings.current.interstitialInterval.takeIf { it >= 0 } ?: 0) * 1000L,
                                                60000L
                                            )
                                            // The gap is measured from
                                            // FullScreenContentWrapper.lastShownTime; for example
                                            // an interval of 90 gives 90000 ms, while 30 or a
                                            // negative value both give the 60000 ms floor.
                                            if (durationFromLastAd >= timeLimit) {
                                                // The ad is shown only when no ad-free time is left,
                                                // meaning adFreeTimeLeft returns zero or less.
                                                if (ServiceLocator.adFreeTimeLeft() <= 0) {
                                                    if (ServiceLocator.isDebugMode)
                                                        Log.d(
                                                            "CAS.AI",
                                                            "Trigger Interstitial Ad by 'Return to App'"
                                                        )

                                                    // Any Throwable from showInterstitial is logged as a
                                                    // warning, so a failed show does not stop the rest
                                                    // of this branch.
                                                    try {
                                                        manager.showInterstitial(
                                                            500,
                                                            activity,
                                                            returnToAppAd.callback as AdShowCallback
                                                        )
                                                    } catch (e: Throwable) {
                                                        ErrorLog.warn(
                                                            e,
                                                            "Return to App Ad failed: ",
                                                            e
                                                        )
                                                    }
                                                } else if (ServiceLocator.isDebugMode)
                                                    Log.d(
                                                        "CAS.AI",
                                                        "Skip Return to App Ad with trial ad free period"
                                                    )
                                            } else if (ServiceLocator.isDebugMode)
                                                Log.d(
                                                    "CAS.AI",
                                                    "Skip Return to App Ad with interval after last Interstitial Ad"
                                                )
                                        } else if (ServiceLocator.isDebugMode)
                                            Log.d(
                                                "CAS.AI",
                                                "Skip Return to App Ad with short time user left"
                                            )
                                    } else if (ServiceLocator.isDebugMode)
                                        Log.d(
                                            "CAS.AI",
                                            "Skip Return to App Ad with disabled Interstitial ads processing"
                                        )
                                }
                            }
                        }
                    }
                }
                // This step runs after the resume handling whether or not the tracker was paused,
                // and cancels ServiceLocator.pendingTasks only when the app is not in the
                // background.
                if (!ServiceLocator.isAppInBackground()) {
                    TaskUtils.cancel(ServiceLocator.pendingTasks)
                    for (entry in ServiceLocator.managers.entries) {
                        val manager = (entry.value as WeakReference<*>).get() as ManagerSession?
                    }
                }
            }

            9 -> {
                val service = (target as NetworkInfoService)
                // Reads the whole response body of the public IP lookup as bytes; a network
                // failure is logged and the branch ends with no address stored.
                val bytes = try {
                    URL("https://icanhazip.com/").openStream().use { it.readBytes() }
                } catch (e: Throwable) {
                    ErrorLog.warn(
                        e,
                        "Call public API to find global IP: ",
                        e
                    )
                    return
                }
                try {
                    val text = String(bytes, Charsets.UTF_8).trim()
                    // Any colon marks the trimmed text as IPv6, so it is stored as ipv6Address
                    // without being checked further.
                    if (text.contains(':')) {
                        service.ipv6Address = text
                        return
                    }
                    val ipv4Pattern = Pattern.compile("^([0-9]+?\\.){3}([0-9]+)$")
                    if (ipv4Pattern.matcher(text).matches()) {
                        service.ipv4Address = text
                        return
                    }
                    // Text that is neither form is only logged, and both stored addresses keep
                    // their previous values.
                    Log.w("CAS.AI", "Invalid ip: '$text'")
                } catch (e: Throwable) {
                    ErrorLog.warn(
                        e,
                        "Call public API to find global IP: ",
                        e
                    )
                }
            }

            // Kinds 10 to 28 each cast the target and pass it to one static method, with no other
            // logic in this class.
            10 -> InMobiAudio.a(target as InMobiAudio)
            11 -> Ca_2.a(target as Ca_2)
            12 -> I6_2.a(target as I6_2)
            13 -> Ic.a(target as Ic)
            14 -> J2_2.a(target as J2_2)
            15 -> K1_2.a(target as K1_2)
            16 -> K9_2.b(target as JSONObject)
            17 -> N_2.a(target as N_2)
            18 -> O0_2.a(target as O0_2)
            19 -> P_2.b(target as com.inmobi.media.d_2)
            20 -> P_2.a(target as com.inmobi.media.c_2)
            21 -> S2_2.b(target as Network)
            22 -> a2_2.a(target as WebView)
            23 -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
            24 -> cd.a(target as dd)
            25 -> d4.a(target as d4)
            26 -> f1_2.b(target as com.inmobi.media.k_2)
            27 -> j1_2.a(target as j1_2)
            // Kind 28 is the last explicit case, so every higher kind ends up in the q1_2 branch
            // below it.
            28 -> n0_2.a(target as o0_2)
            else -> q1_2.a(target as q1_2)
        }
    }

}
