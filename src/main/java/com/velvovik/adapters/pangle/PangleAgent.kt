package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.velvovik.mediation.MediationAgent

/** The Pangle adapter's agent (the app includes no Pangle network): handleLoadedAd is where a loaded ad is handed over. */
abstract class PangleAgent(placementId: String) : MediationAgent(placementId) {
    /**
     * Each subclass decides how the loaded PangleAd is kept and reported.
     */
    abstract fun handleLoadedAd(ad: PangleAd)
}
