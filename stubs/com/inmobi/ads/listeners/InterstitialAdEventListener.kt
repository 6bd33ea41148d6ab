// Stand-in for InMobi's ad SDK (not served): the events of an interstitial, each a no-op until overridden.
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial

/**
 * No stub here calls onAdClicked or onRewardsUnlocked, which the real SDK sends on clicks and
 * rewards.
 */
abstract class InterstitialAdEventListener {
    open fun onAdClicked(interstitial: InMobiInterstitial, map: Map<Any, Any>) {}
    open fun onAdDismissed(interstitial: InMobiInterstitial) {}
    open fun onAdDisplayFailed(interstitial: InMobiInterstitial) {}
    open fun onAdDisplayed(interstitial: InMobiInterstitial, info: AdMetaInfo) {}
    open fun onAdFetchFailed(interstitial: InMobiInterstitial, error: InMobiAdRequestStatus) {}
    open fun onAdFetchSuccessful(interstitial: InMobiInterstitial, info: AdMetaInfo) {}
    open fun onAdLoadFailed(interstitial: InMobiInterstitial, error: InMobiAdRequestStatus) {}
    open fun onAdLoadSucceeded(interstitial: InMobiInterstitial, info: AdMetaInfo) {}
    open fun onRewardsUnlocked(interstitial: InMobiInterstitial, map: Map<Any, Any>) {}
}
