/*
 * Maps InMobi interstitial callbacks onto the agent's lifecycle: click, dismiss, display, display
 * failure, load result and reward unlock go straight to the agent. Fetch results belong to the
 * bidding path and go to the bidding unit only while this agent is still its bidAgent; without a
 * bidding unit, fetch failures are ignored. On a successful load, the creative id is recorded
 * before onAdLoaded fires.
 */
package com.velvovik.adapters.inmobi

import tasks.ResultTask

import com.velvovik.sdk.base.Scheduler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

class InMobiInterstitialListener(
    val agent: InMobiInterstitialAgent,
    val bidding: InMobiBiddingUnit?
) : InterstitialAdEventListener() {

    override fun onAdClicked(interstitial: InMobiInterstitial, map: Map<Any, Any>) {
        agent.onAdClicked()
    }

    override fun onAdDismissed(interstitial: InMobiInterstitial) {
        agent.onAdClosed()
    }

    override fun onAdDisplayFailed(interstitial: InMobiInterstitial) {
        // The callback gives no cause, so a new empty Exception stands for the display failure.
        agent.onAdFailedToShow(Exception())
    }

    override fun onAdDisplayed(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        agent.onAdShown()
    }

    override fun onAdFetchFailed(interstitial: InMobiInterstitial, error: InMobiAdRequestStatus) {
        val bidding = bidding ?: return
        // A failure from an agent the bidding unit has since replaced is dropped.
        if (bidding.bidAgent == agent)
            Scheduler.post(ResultTask(6, bidding, null, error))
    }

    override fun onAdFetchSuccessful(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        bidding?.notifyAdLoaded(agent, info)
    }

    override fun onAdLoadFailed(interstitial: InMobiInterstitial, error: InMobiAdRequestStatus) {
        agent.onAdFailedToLoad(error.message, InMobiUtils.toErrorCode(error))
    }

    override fun onAdLoadSucceeded(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        agent.creativeIdentifier = info.creativeID
        agent.onAdLoaded()
    }

    override fun onRewardsUnlocked(interstitial: InMobiInterstitial, map: Map<Any, Any>) {
        // Unlocking the reward is reported as ad completion.
        agent.onAdCompleted()
    }
}
