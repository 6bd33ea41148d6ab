package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.velvovik.mediation.MediationAgent

/** The Pangle adapter's agent (the app includes no Pangle network): a is where a loaded ad is handed over. */
abstract class f_2(placementId: String) : MediationAgent(placementId) {
    abstract fun a(ad: PangleAd)
}
