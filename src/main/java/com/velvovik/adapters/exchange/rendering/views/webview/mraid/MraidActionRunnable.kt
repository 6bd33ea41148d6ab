/*
 * Turns a two-object action into a Runnable that a scheduler can run later: run() casts target and
 * argument to the types its integer code expects and makes one call. Codes 0 and 1 act on an MRAID
 * view helper, 2 and 3 are the InMobi bid preload and its failure report, 4 builds a Mintegral
 * native banner view, 5 starts a consent platform, 6 shows a mediated ad, 7 passes on an
 * integration result, and 8 finishes a network's initialization. Codes 9 to 28 forward to static
 * methods of the InMobi SDK. If the pair does not match its code, run() throws ClassCastException.
 */
package com.velvovik.adapters.exchange.rendering.views.webview.mraid

import android.app.Activity
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.velvovik.adapters.inmobi.BiddingLoader
import com.velvovik.adapters.inmobi.InMobiBiddingUnit
import com.velvovik.adapters.mintegral.MintegralBannerAgent
import com.velvovik.adapters.mintegral.MintegralNativeAd
import com.velvovik.internal.consent.ConsentPlatform
import com.velvovik.internal.consent.SimpleGdprPlatform
import com.velvovik.internal.consent.UmpPlatform
import com.velvovik.internal.integration.IntegrationChecker
import com.velvovik.internal.integration.IntegrationResult
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdapterTask
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationNetwork
import com.velvovik.sdk.base.Scheduler
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.A7_2
import com.inmobi.media.E0_2
import com.inmobi.media.H5_2
import com.inmobi.media.M5_2
import com.inmobi.media.N4_2
import com.inmobi.media.N5_2
import com.inmobi.media.N8
import com.inmobi.media.O0_2
import com.inmobi.media.P1_2
import com.inmobi.media.Pa_2
import com.inmobi.media.Q6_2
import com.inmobi.media.R1_2
import com.inmobi.media.R5_2
import com.inmobi.media.Rc
import com.inmobi.media.Sa_2
import com.inmobi.media.U9_2
import com.inmobi.media.V0_2
import com.inmobi.media.V1_2
import com.inmobi.media.V9_2
import com.inmobi.media.Xb
import com.inmobi.media.b8
import com.inmobi.media.e8
import com.inmobi.media.f1_2
import com.inmobi.media.h2_2
import com.inmobi.media.k2_2
import com.inmobi.media.k_2
import com.inmobi.media.l7_2
import com.inmobi.media.m6_2
import com.inmobi.media.m8_2
import com.inmobi.media.nc
import com.inmobi.media.q1_2
import com.mbridge.msdk.out.Campaign
import consent.ConsentFlowManager
import flow.ConsentFlowOptions
import util.ClassFinder

import java.util.LinkedHashMap

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import org.json.JSONObject

// Runs one of several deferred actions, selected by type, with its target and argument.
class MraidActionRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (type) {
            // Writes the view's visible area, in root-view coordinates, into the caller's Rect;
            // the boolean result is dropped, so the caller reads the Rect once the task has run.
            0 -> (target as MraidViewHelper).view.getGlobalVisibleRect(argument as Rect)
            1 -> (target as MraidViewHelper).bridge.onMessage(argument as String)
            2 -> {
                val bidding: InMobiBiddingUnit = target as InMobiBiddingUnit
                val context = argument as Context
                // The cast to BiddingLoader is inside the try, so a bid agent that cannot preload
                // is reported like any other throwable: as a code 3 task posted to the scheduler
                // rather than an exception escaping run().
                try {
                    (bidding.bidAgent as BiddingLoader).preload(context, bidding)
                } catch (t: Throwable) { Scheduler.post(MraidActionRunnable(3, bidding, t)) }
            }
            // The failure text is the Throwable's toString, class name plus message, e.g.
            // "java.lang.IllegalStateException: no context".
            3 -> (target as InMobiBiddingUnit).onRequestFailed((argument as Throwable).toString())
            4 -> {
                // Only the first campaign is used; an empty list throws IndexOutOfBoundsException
                // here.
                val campaign = (target as List<*>)[0] as Campaign
                val agent = argument as MintegralBannerAgent

                val nativeAd = MintegralNativeAd(campaign, agent.nativeHandler, agent)
                // The handler has already been passed to the native ad on the line above, so
                // clearing the agent's field after that only drops the agent's own reference.
                agent.nativeHandler = null
                agent.adView = nativeAd.createView(agent, agent.getSize())
                // nativeAd is stored only when createView produced a view; on null, adView stays
                // null and any earlier nativeAd is left in place.
                if (agent.adView != null) {
                    agent.nativeAd = nativeAd
                }
            }
            5 -> {
                val flow = target as ConsentFlowManager
                val request = argument as ConsentFlowOptions
                // pendingFlow is cleared first, so every exit below consumes the pending request.
                flow.pendingFlow = null

                // A platform is already attached, so the flow ends with status 13 and no second
                // platform is created.
                if (flow.platform != null) {
                    flow.complete(13)
                    return
                }

                // Mode 0 shows nothing: the status becomes 5 when settings report enabled and 4
                // otherwise, and the flow completes at once.
                if (flow.mode == 0) {
                    flow.updateStatus(5)
                    flow.status = if (ServiceLocator.settings.isEnabled()) 5 else 4
                    flow.complete(flow.status)
                    return
                }

                // The platform is picked from the application: mode 2 tries UMP and falls back to
                // the simple GDPR platform if the class is missing or creation throws; every other
                // mode goes straight to the simple platform. No application leads to the run block
                // below.
                val platform: ConsentPlatform = ServiceLocator.system.application
                    ?.let { app: Application ->
                        if (flow.mode == 2) {
                            // Looking the class up by name keeps the UMP library optional in the
                            // build.
                            if (ClassFinder.find("com.google.android.ump.UserMessagingPlatform") != null) {
                                if (ServiceLocator.isDebugMode)
                                    Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Google User Messaging platform")
                                try {
                                    // return@let makes the UMP platform the value of the let block
                                    // and skips the fallback below.
                                    return@let UmpPlatform.create(app)
                                } catch (e: Exception) {
                                    Log.println(
                                        Log.ERROR,
                                        "CAS.AI",
                                        "Consent Flow: Failed: " + e
                                    )
                                }
                            }
                            if (ServiceLocator.isDebugMode)
                                Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Google User Messaging platform not included in build")
                        }
                        if (ServiceLocator.isDebugMode)
                            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Simple GDPR platform")
                        SimpleGdprPlatform()
                    } ?: run {
                    // No application is available, so status 12 is both recorded and used to
                    // complete the flow.
                    flow.updateStatus(12)
                    flow.complete(12)
                    return
                }

                // The platform is reset and wired to the request's context and listener, with
                // state 3, before it is scheduled.
                platform.result = null
                platform.context = request.context
                platform.listener = request.listener
                platform.state = 3
                // Attaching the platform is what makes the check above reject a second request
                // while this one is active.
                flow.platform = platform
                flow.isShowing = true

                // The platform itself is the task and runs on the main scheduler with no delay.
                Scheduler.main.schedule(0, platform)
            }
            6 -> {
                val agent = target as MediationAgent
                val activity = argument as Activity
                try {
                    agent.showAd(activity)
                } catch (t: Throwable) {
                    // Any throwable from showAd is turned into a show failure on the agent instead
                    // of leaving run().
                    agent.onAdFailedToShow(t)
                }
            }
            7 -> {
                val checker = target as IntegrationChecker
                checker.handle(argument as IntegrationResult)
            }
            8 -> {
                val agent: MediationNetwork = target as MediationNetwork
                val error = argument as String?
                val id: String = agent.network

                // A null error means the adapter reported success: the status becomes ready and
                // any old error is cleared.
                if (error == null) {
                    if (ServiceLocator.isDebugMode)
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$id] Successes")
                    agent.status = MediationNetwork.STATE_READY
                    agent.error = null
                }

                // This check runs in both cases. An error with isInitialized false, or no error
                // while isInitialized is still false, sets status 52 and stores the text. E.g.
                // error "timeout" gives status 52, error "timeout", and a follow-up task in 30 s.
                // An error while isInitialized is true leaves status and error untouched.
                if (!agent.isInitialized()) {
                    val finalError = error ?: "Adapter logic error. Override isInitialized is wrong!"
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [$id] $finalError")
                    agent.status = 52
                    agent.error = finalError

                    // Waits 30000 ms on the background scheduler before running AdapterTask code 2
                    // for this agent.
                    Scheduler.background.schedule(30000, AdapterTask(2, agent))
                }
                // Listeners are notified on every path. pendingCallback is cleared only when the
                // adapter reported no error.
                agent.notifyInitialization()
                if (error == null) agent.pendingCallback = null
            }
            9 -> {
                val banner = target as InMobiBanner
                val listener = argument as Function0<*>
                InMobiBanner.a(banner, listener)
            }
            // Codes 10 to 28 only cast and forward to the SDK's static methods; their effects are
            // defined there.
            10 -> A7_2.a(target, argument as A7_2)
            // Codes 11, 12 and 13 all call E0_2.a; the cast argument type selects the overload.
            11 -> E0_2.a(target as Context, argument as E0_2)
            12 -> E0_2.a(target as E0_2, argument as JSONObject)
            13 -> {
                val extensions = target as E0_2
                val ext = argument as Xb
                E0_2.a(extensions, ext)
            }
            14 -> H5_2.a(target as H5_2, argument as m8_2)
            15 -> M5_2.a(target as M5_2, argument as R1_2)
            16 -> N8.a(target as b8, argument as e8)
            17 -> O0_2.a(target as O0_2, argument as ApplicationExitInfo)
            18 -> Pa_2.a(target as Pa_2, argument as Sa_2)
            19 -> Q6_2.a(target as P1_2, argument as Q6_2)
            20 -> R5_2.a(target as LinkedHashMap<*, *>, argument as N5_2)
            21 -> V0_2.a(target as Context, argument as V0_2)
            22 -> V9_2.a(target as Function1<*, *>, argument as U9_2)
            23 -> f1_2.b(target as k_2, argument as String)
            24 -> h2_2.a(target as V1_2, argument as N4_2)
            25 -> k2_2.a(target as k2_2, argument as ViewGroup)
            26 -> l7_2.a(target as l7_2, argument as Rc)
            27 -> m6_2.a(target as m6_2, argument as Context)
            // The argument is passed here without a cast. Every code not listed, negatives
            // included, takes the branch below and must carry a q1_2 target and a RelativeLayout
            // argument.
            28 -> nc.a(target as nc, argument)
            else -> q1_2.a(target as q1_2, argument as RelativeLayout)
        }
    }
}
