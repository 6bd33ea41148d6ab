package com.velvovik.internal.content

import android.app.Activity
import java.util.concurrent.atomic.AtomicLong
import com.cleversolutions.ads.AdCallback
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidActionRunnable
import com.velvovik.internal.impl.ManagerTask
import com.velvovik.internal.mediation.AdRequestController
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.sdk.base.Scheduler

/**
 * The show of an interstitial or rewarded ad: it takes the controller's best loaded ad (a won bid
 * beats the waterfall's only with a higher price) and has its agent show it on the main thread.
 */
internal class FullScreenContentWrapper(
    controller: AdRequestController,
    callback: AdCallback?
) : BaseContentWrapper(controller, callback) {

    fun show(activity: Activity) {
        val unit = readyUnit()
        // A won bid shows through its agent, while a waterfall unit is the agent itself.
        val agent = if (unit is BiddingAgent) unit.bidAgent else unit as MediationAgent?
        if (unit == null || agent == null) {
            callback?.onAdShownFailed("Ad not ready")
            return
        }
        // Only agents that say they can show offline skip the connectivity check.
        if (!agent.canShowWithoutNetwork() && !ServiceLocator.networkState.isConnected()) {
            callback?.onAdShownFailed("No internet connection")
            return
        }
        // Stored so that finish disposes the ad through the bid instead of the agent.
        this.unit = unit
        current = this
        // Both tasks are scheduled on the main thread with no delay.
        Scheduler.main.schedule(0, ManagerTask(agent, 4, this))
        Scheduler.main.schedule(0, MraidActionRunnable(6, agent, activity))
    }

    private fun readyUnit(): MediationUnit? {
        val bid = controller.biddingManager.adapters
            .filter { it.isAdCached() && it.bidAgent?.isAdCached() == true }
            .maxByOrNull { it.cpm }
        val waterfall = controller.waterfallManager.adapters.firstOrNull { it is MediationAgent && it.isAdCached() }
        // Ties go to the waterfall. Both at cpm 2.0 shows the waterfall ad, while a bid at 2.5
        // beats it.
        return if (bid != null && (waterfall == null || waterfall.cpm < bid.cpm)) bid else waterfall
    }

    companion object {
        /** The show on screen, if any, and when an ad was last shown. */
        var current: BaseContentWrapper? = null
        var pendingCallback: AdCallback? = null
        /**
         * Shared by every wrapper and set on each show.
         */
        val lastShownTime = AtomicLong()
    }
}
