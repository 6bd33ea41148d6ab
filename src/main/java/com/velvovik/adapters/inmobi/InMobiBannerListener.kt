/*
 * Routes InMobi banner callbacks. Load results and clicks go straight to the agent. Fetch results
 * from the bidding path go to the bidding unit, but only while this agent is still its bidAgent.
 */
package com.velvovik.adapters.inmobi

import tasks.ResultTask

import com.velvovik.sdk.base.Scheduler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

class InMobiBannerListener(
    val agent: InMobiBannerAgent,
    val bidding: InMobiBiddingUnit?
) : BannerAdEventListener() {

    override fun onAdClicked(banner: InMobiBanner, map: Map<Any, Any>) {
        agent.onAdClicked()
    }

    override fun onAdFetchFailed(banner: InMobiBanner, error: InMobiAdRequestStatus) {
        // Without a bidding unit, fetch failures are ignored. A failure from an agent the unit has
        // since replaced is dropped.
        val bidding = bidding ?: return
        if (bidding.bidAgent == agent)
            Scheduler.post(ResultTask(6, bidding, null, error))
    }

    override fun onAdFetchSuccessful(banner: InMobiBanner, info: AdMetaInfo) {
        bidding?.notifyAdLoaded(agent, info)
    }

    override fun onAdLoadFailed(banner: InMobiBanner, error: InMobiAdRequestStatus) {
        agent.onAdFailedToLoad(error.message, InMobiUtils.toErrorCode(error))
    }

    override fun onAdLoadSucceeded(banner: InMobiBanner, info: AdMetaInfo) {
        // The creative id is set before onAdLoaded, so code run by the load callback can read it.
        agent.creativeIdentifier = info.creativeID
        agent.onAdLoaded()
    }
}
