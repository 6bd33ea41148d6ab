package com.velvovik.internal.mediation

import com.velvovik.mediation.bidding.BiddingAgent
import java.lang.ref.WeakReference

/**
 * A delayed step that holds its target weakly: kind 0 tells the controller's listeners the ad
 * loaded, kind 1 requests again, kind 2 drops an expired bid.
 */
internal class TimerCallback(val kind: Int, val target: WeakReference<*>) : Runnable {
    override fun run() {
        // Once the target has been collected, the step does nothing.
        val target = target.get() ?: return
        // The target must match the kind: a controller for 0 and 1, a bidding unit for 2. Any
        // other target makes the cast throw.
        when (kind) {
            0 -> (target as AdRequestController).notifyLoaded()
            1 -> (target as AdRequestController).requestAds()
            2 -> (target as BiddingAgent).disposeAd()
        }
    }
}
