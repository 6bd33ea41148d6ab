package com.velvovik.internal.services

import com.cleversolutions.ads.AdCallback
import com.velvovik.adapters.exchange.rendering.video.ReferenceHolder
import com.velvovik.internal.impl.ManagerSession

/** The interstitial shown when the user comes back to the app: its manager (held weakly) and callback. */
class ReturnToAppAd(manager: ManagerSession, val callback: AdCallback) {
    /**
     * Only the holder refers to the manager, so this object does not keep the manager itself.
     */
    val managerRef = ReferenceHolder(manager)

    /** Returns before this time (ms) are too short an absence for the ad. */
    var minReturnTime = 0L

    /** Skips the next return only. */
    var skipNext = false
}
