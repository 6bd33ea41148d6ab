/*
 * Bids for one InMobi placement. requestBid attaches a new banner agent for adType 1, or an
 * interstitial agent for any other type, then queues MraidActionRunnable code 2 to preload it. A
 * successful fetch comes back through notifyAdLoaded and a failed one through the listeners. Both
 * post ResultTask code 6.
 */
package com.velvovik.adapters.inmobi

import tasks.ResultTask

import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidActionRunnable
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.sdk.base.Scheduler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus

class InMobiBiddingUnit(
    type: Int,
    data: MediationData,
    val placementId: Long
) : BiddingAgent(placementId.toString(), type, data) {

    override fun requestBid(request: BidRequest) {
        attachAgent(
            if (adType == 1) InMobiBannerAgent(placementId, this)
            else InMobiInterstitialAgent(placementId, this)
        )

        // Preloading runs on the main scheduler with no delay; a throw there comes back as code 3,
        // which calls onRequestFailed.
        Scheduler.main.schedule(0, MraidActionRunnable(2, this, request.context))
    }

    override val agent: MediationAgent
        get() {
            // Throws NullPointerException if read before requestBid has attached an agent.
            return bidAgent!!
        }

    fun notifyAdLoaded(agent: MediationAgent, info: AdMetaInfo) {
        // Results from an agent that a later requestBid replaced are dropped. A current one posts
        // the ad info with a NO_ERROR status.
        if (bidAgent != agent) return
        Scheduler.post(
            ResultTask(
                6,
                this,
                info,
                InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_ERROR)
            )
        )
    }
}
