// Stand-in for InMobi's ad SDK (not served): the events of a banner, each a no-op until overridden.
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner

abstract class BannerAdEventListener {
    open fun onAdClicked(banner: InMobiBanner, map: Map<Any, Any>) {}
    open fun onAdFetchFailed(banner: InMobiBanner, error: InMobiAdRequestStatus) {}
    open fun onAdFetchSuccessful(banner: InMobiBanner, info: AdMetaInfo) {}
    open fun onAdLoadFailed(banner: InMobiBanner, error: InMobiAdRequestStatus) {}
    open fun onAdLoadSucceeded(banner: InMobiBanner, info: AdMetaInfo) {}
}
